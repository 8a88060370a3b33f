/*
 * Registers a server command tree rooted at the literal genepool and sends each completed branch
 * to its own procedure class. Every branch runs the same preamble before that call. It reads the
 * level, the three coordinates of the source position and the source entity. If there is no entity
 * but the level is a server level, it uses a fake player instead. The parsed command context, from
 * which the player and race_name arguments can be read, is passed to every procedure except the
 * count one, together with some of those preamble values.
 */
package net.mcreator.genepoolparty.command;

import com.mojang.brigadier.arguments.StringArgumentType;

import net.mcreator.genepoolparty.procedures.DoesPlayerBelongInARaceCMDProcedure;
import net.mcreator.genepoolparty.procedures.DoesRaceExistCMDProcedure;
import net.mcreator.genepoolparty.procedures.GetRaceCountCMDProcedure;
import net.mcreator.genepoolparty.procedures.IsPlayerInRaceCMDProcedure;
import net.mcreator.genepoolparty.procedures.RacePopulationCMDProcedure;
import net.mcreator.genepoolparty.procedures.SetRaceCMDProcedure;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Class-level subscription lets the event bus find the static handler below without creating an
 * instance.
 */
@Mod.EventBusSubscriber
public class RaceCommandCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		// The tree holds six paths: genepool player race_name, genepool player, genepool count,
		// genepool set player race_name, genepool race_name exist, and genepool race_name
		// population; each handler below sits on the last node of one path.
		event.getDispatcher().register(Commands.m_82127_("genepool").requires(s -> {
			// The requirement sits on the root, so a source that fails this check with 4 is
			// offered none of the branches.
			return s.m_6761_(4);
		}).then(Commands.m_82129_("player", EntityArgument.m_91466_()).then(Commands.m_82129_("race_name", StringArgumentType.string()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			// On a level that is not a server level no fallback happens, so entity can still be
			// null when it reaches the procedures.
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			// DOWN stays only when no entity exists even after the fallback.
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// The path with both a player and a race name goes to the membership check for that
			// race.
			IsPlayerInRaceCMDProcedure.execute(arguments, entity);
			// The command result is 0 whatever the procedure did, so the numeric result carries no
			// outcome.
			return 0;
		})).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			DoesPlayerBelongInARaceCMDProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("count").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// Only the entity is passed, since this branch parses no arguments.
			GetRaceCountCMDProcedure.execute(entity);
			return 0;
		})).then(Commands.m_82127_("set").then(Commands.m_82129_("player", EntityArgument.m_91466_()).then(Commands.m_82129_("race_name", StringArgumentType.string()).executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			// Unlike the query branches before it, this one also receives the level and source
			// coordinates.
			SetRaceCMDProcedure.execute(world, x, y, z, arguments, entity);
			return 0;
		})))).then(Commands.m_82129_("race_name", StringArgumentType.string()).then(Commands.m_82127_("exist").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			DoesRaceExistCMDProcedure.execute(arguments, entity);
			return 0;
		})).then(Commands.m_82127_("population").executes(arguments -> {
			Level world = arguments.getSource().getUnsidedLevel();
			double x = arguments.getSource().m_81371_().m_7096_();
			double y = arguments.getSource().m_81371_().m_7098_();
			double z = arguments.getSource().m_81371_().m_7094_();
			Entity entity = arguments.getSource().m_81373_();
			if (entity == null && world instanceof ServerLevel _servLevel)
				entity = FakePlayerFactory.getMinecraft(_servLevel);
			Direction direction = Direction.DOWN;
			if (entity != null)
				direction = entity.m_6350_();
			RacePopulationCMDProcedure.execute(world, x, y, z, arguments, entity);
			return 0;
		}))));
	}
}
