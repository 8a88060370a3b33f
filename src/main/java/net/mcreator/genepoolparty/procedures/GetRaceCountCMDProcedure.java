/*
 * Sends the value of RaceRegister.GetRaceCount(), turned into text by concatenation, to a calling
 * player when m_5776_ is false. Other entities get nothing.
 */
package net.mcreator.genepoolparty.procedures;

import net.mcreator.genepoolparty.RaceRegister;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class GetRaceCountCMDProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("" + RaceRegister.GetRaceCount()), false);
	}
}
