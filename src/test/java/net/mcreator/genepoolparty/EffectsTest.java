/*
 * Checks the soaked and aftershock effects and the soaked potion's brewing recipe on a human
 * Steve, through console lines and the tick output they print.
 */
package net.mcreator.genepoolparty;

import net.mcreator.genepoolparty.init.GenepoolPartyModMobEffects;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EffectsTest extends Base {
	@BeforeEach
	void start() {
		as("human");
	}

	@Test
	void soakedPutsOutFire() {
		run("fire Steve 10");
		// The fire line's 10 reads back as 200, twenty per unit, and the soaked effect must bring
		// it to 0 at once.
		assertEquals(200, steve().m_20094_());
		run("effect Steve genepool_party:soaked_effect 100");
		assertEquals(0, steve().m_20094_());
	}

	@Test
	void aftershockShocksOnAllowedTicksOnly() {
		run("effect Steve genepool_party:aftershock 40");
		String hits = "";
		for (int left = 40; left > 0; left--) {
			String out = run("tick");
			// Sound and particles are expected while more than 17 ticks remain and on the final
			// one: ticks 40 down to 18, then 1.
			boolean shock = left > 17 || left == 1;
			assertEquals(shock, out.contains("server: sound genepool_party:genepool_party.generic.electricity"), "tick " + left);
			assertEquals(shock, out.contains("server: 5 particles genepool_party:shock"), "tick " + left);
			if (out.contains("hurt by lightningBolt for 1.0"))
				hits += left + " ";
		}
		assertEquals("40 30 20 1 ", hits);
		// Four hits of 1.0, at 40, 30, 20 and 1 ticks left, take 20 down to 16.
		assertEquals(16, steve().m_21223_());
		assertFalse(steve().m_21023_(GenepoolPartyModMobEffects.AFTERSHOCK.get()));
		run("tick 20", "effect Steve genepool_party:aftershock 20 2");
		// Amplifier 2 raises a hit from 1.0 to 3.0, taking 16 down to 13.
		assertTrue(run("tick").contains("Steve hurt by lightningBolt for 3.0, health 13.0"));
	}

	@Test
	void brewing() {
		assertTrue(run("brew awkward kelp").contains("gives potion of genepool_party:soaked_potion"));
		assertTrue(run("brew water kelp").contains("gives nothing"));
		assertTrue(run("brew awkward sugar").contains("gives nothing"));
		assertTrue(run("jei").contains("JEI recipe Brewing[getIngredients=[kelp], getPotionInputs=[potion of minecraft:awkward], getPotionOutput=potion of genepool_party:soaked_potion]"));
	}
}
