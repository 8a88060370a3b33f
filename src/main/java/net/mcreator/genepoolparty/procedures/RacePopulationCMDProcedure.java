/*
 * Handles a population command by reading the race_name string argument and sending the player the
 * result of RaceRegister.RacePopulation for that race as chat text.
 */
package net.mcreator.genepoolparty.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.genepoolparty.RaceRegister;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RacePopulationCMDProcedure {

	public static void execute(LevelAccessor world, double x, double y, double z, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		String race = "";
		// The race_name argument must exist in the command's context. The reply goes only to a
		// Player, and only when m_5776_ is false on its level.
		race = StringArgumentType.getString(arguments, "race_name");
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("" + RaceRegister.RacePopulation(world, race)), false);
	}
}
