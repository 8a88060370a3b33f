/*
 * Sets a named player's race from a command when RaceRegister.DoesRaceExist accepts the name. The
 * value is stored and synced to that player, attribute modifiers are reapplied to them, and the
 * command user is told true. An unknown race changes nothing and reports false.
 */
package net.mcreator.genepoolparty.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.genepoolparty.RaceRegister;
import net.mcreator.genepoolparty.network.GenepoolPartyModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetRaceCMDProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException {
		if (entity == null)
			return;
		String race = "";
		boolean set = false;
		race = StringArgumentType.getString(arguments, "race_name");
		Player target = EntityArgument.m_91474_(arguments, "player");
		if (RaceRegister.DoesRaceExist(race)) {
			{
				// A copy is needed because race is reassigned above, so the lambda cannot capture
				// it.
				String _setval = race;
				target.getCapability(GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.race = _setval;
					capability.syncPlayerVariables(target);
				});
			}
			// Runs after the race is stored, and whether or not the target had the capability.
			ApplyAttributeModifiersProcedure.execute(target);
			set = true;
		}
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("" + set), false);
	}
}
