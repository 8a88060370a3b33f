// Stand-in for Minecraft 1.20.1: the integrated server with one level and its commands.
package net.minecraft.server;

import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class MinecraftServer {
	/**
	 * Only one level here; Minecraft's server keeps one per dimension.
	 */
	public final ServerLevel overworld = new ServerLevel(this);
	private final Commands commands = new Commands();

	public MinecraftServer() {
		MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.m_82094_()));
	}

	public Commands m_129892_() {
		return commands;
	}

	public ServerPlayer player(String name) {
		for (Player player : overworld.m_6907_())
			if (player.m_7755_().getString().equals(name))
				return (ServerPlayer) player;
		return null;
	}
}
