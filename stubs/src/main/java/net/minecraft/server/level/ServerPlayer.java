// Stand-in for Minecraft 1.20.1: a player on the server; closing its menu closes its client's screen.
package net.minecraft.server.level;

import console.Console;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}

	public void m_6915_() {
		if (Console.clientOf(this) != null && Minecraft.m_91087_().f_91080_ != null)
			Minecraft.m_91087_().m_91152_(null);
		m_9230_();
	}

	public void m_9230_() {
		if (f_36096_ != null)
			Console.log("server: " + name + " closed menu " + f_36096_.getClass().getSimpleName());
		f_36096_ = null;
	}
}
