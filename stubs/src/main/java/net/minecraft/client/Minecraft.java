// Stand-in for Minecraft 1.20.1: the client, with its level, player, open screen, window and particles.
package net.minecraft.client;

import console.Console;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	private static Minecraft instance;
	public Screen f_91080_;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	public final ParticleEngine f_91061_ = new ParticleEngine();
	private final Window window = new Window();

	public Minecraft() {
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public Window m_91268_() {
		return window;
	}

	/**
	 * Unlike Minecraft, null stays null even without a level, and the closed screen gets no
	 * removed call.
	 */
	public void m_91152_(Screen screen) {
		if (f_91080_ != null)
			Console.log("client: closed screen " + f_91080_.getClass().getSimpleName());
		f_91080_ = screen;
		if (screen != null) {
			Console.log("client: opened screen " + screen.getClass().getSimpleName());
			screen.m_6575_(this, window.m_85445_(), window.m_85446_());
		}
	}
}
