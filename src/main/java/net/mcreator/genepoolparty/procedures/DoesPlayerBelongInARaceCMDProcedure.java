/*
 * Answers a command by replying to its user with true or false from
 * RaceRegister.DoesPlayerBelongInARace for the player named in the player argument.
 */
package net.mcreator.genepoolparty.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.genepoolparty.RaceRegister;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DoesPlayerBelongInARaceCMDProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) throws CommandSyntaxException {
		if (entity == null)
			return;
		// Read before the side check, so an unknown name throws even when the user is not a
		// player.
		Player target = EntityArgument.m_91474_(arguments, "player");
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("" + RaceRegister.DoesPlayerBelongInARace(target)), false);
	}
}
