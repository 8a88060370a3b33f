/*
 * Command handler that reads the race_name string argument and reports RaceRegister.DoesRaceExist
 * for it back to the calling player as a chat message.
 */
package net.mcreator.genepoolparty.procedures;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.genepoolparty.RaceRegister;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DoesRaceExistCMDProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		String race = "";
		race = StringArgumentType.getString(arguments, "race_name");
		// Non-player sources, and calls where m_5776_ is true, get no message. The result reaches
		// the text through string concatenation.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("" + RaceRegister.DoesRaceExist(race)), false);
	}
}
