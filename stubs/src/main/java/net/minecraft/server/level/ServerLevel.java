// Stand-in for Minecraft 1.20.1: the server's level; particles sent to it reach the client level.
package net.minecraft.server.level;

import console.Console;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class ServerLevel extends Level {
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		super(false);
		this.server = server;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	public int m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
		Console.log("server: " + count + " particles " + ForgeRegistries.PARTICLE_TYPES.getKey(particle.m_6012_()) + " at " + x + " " + y + " " + z);
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft != null && minecraft.f_91073_ != null)
			minecraft.f_91073_.m_7106_(particle, x, y, z, dx, dy, dz);
		// Returns the particle count; Minecraft returns how many players the packet reached.
		return count;
	}
}
