// Stand-in for Minecraft 1.20.1: makes particles through the registered providers and prints them.
package net.minecraft.client.particle;

import console.Console;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();

	public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
		ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(type);
		String definition = Console.resource(id.m_135827_(), "particles/" + id.m_135815_() + ".json");
		List<ResourceLocation> textures = new ArrayList<>();
		Matcher quoted = Pattern.compile("\"([^\"]+)\"").matcher(definition == null ? "" : definition.substring(definition.indexOf("textures") + 9));
		while (quoted.find()) {
			ResourceLocation texture = new ResourceLocation(quoted.group(1));
			Console.resource(texture.m_135827_(), "textures/particle/" + texture.m_135815_() + ".png");
			textures.add(texture);
		}
		// Sprites are read at registration here; Minecraft fills the sprite set later, when
		// resources load.
		providers.put(type, registration.m_107419_(new SpriteSet(textures)));
		Console.log("registered particle provider for " + id);
	}

	@SuppressWarnings("unchecked")
	public <T extends ParticleOptions> Particle m_107370_(T particle, double x, double y, double z, double dx, double dy, double dz) {
		ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(particle.m_6012_());
		// Providers get a null level here, and the made particle is only returned, never added to
		// the engine as Minecraft does.
		Particle made = provider == null ? null : provider.m_6966_(particle, null, x, y, z, dx, dy, dz);
		Console.log("client: particle " + (made == null ? "none" : made.getClass().getSimpleName() + (made instanceof TextureSheetParticle t ? " sprite " + t.sprite : "")));
		return made;
	}

	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> m_107419_(SpriteSet sprites);
	}
}
