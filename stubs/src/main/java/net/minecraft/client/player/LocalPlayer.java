// Stand-in for Minecraft 1.20.1: the client's own player; closing its screen tells the server.
package net.minecraft.client.player;

import console.Console;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level, String name) {
		super(level, name);
	}

	public void m_6915_() {
		ServerPlayer server = Console.serverOf(this);
		if (server != null)
			server.m_9230_();
		f_36096_ = null;
		Minecraft.m_91087_().m_91152_(null);
	}
}
