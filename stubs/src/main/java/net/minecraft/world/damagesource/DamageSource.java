// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.damagesource;

public class DamageSource {
	private final String type;

	public DamageSource(String type) {
		this.type = type;
	}

	public String toString() {
		return type;
	}
}
