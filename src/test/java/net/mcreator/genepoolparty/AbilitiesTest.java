/*
 * Exercises the race abilities end to end. Each test feeds scripted key presses, ticks and state
 * changes through run, then checks the player's stored variables, health, an attribute, vertical
 * motion or the drawn HUD textures against exact expected numbers.
 */
package net.mcreator.genepoolparty;

import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class AbilitiesTest extends Base {
	boolean flying() {
		return vars(steve()).pyrael_is_flying;
	}

	void flyPyrael() {
		as("pyrael");
		run("set Steve ground false", "key space down", "key space up");
		assertTrue(flying());
	}

	@Test
	void flightStartsOnlyInTheAir() {
		as("pyrael");
		run("key space down", "key space up");
		assertFalse(flying() || vars(steve()).charging_jump);
		run("set Steve creativeflight true", "set Steve ground false", "key space down", "key space up");
		assertFalse(flying());
		run("set Steve creativeflight false", "key space down", "key space up", "tick");
		assertTrue(flying() && vars(c.minecraft.f_91074_).pyrael_is_flying);
		assertEquals(2, steve().f_19789_);
		assertTrue(steve().m_21255_());
		as("human");
		run("set Steve ground false", "key space down", "key space up");
		assertFalse(flying());
	}

	@Test
	void flightEndsOnSoakedCreativeFlightOrHit() {
		for (String end : new String[]{"effect Steve genepool_party:soaked_effect 100", "set Steve creativeflight true", "hurt Steve 1"}) {
			flyPyrael();
			run("tick", end, "tick");
			assertFalse(flying(), end);
		}
	}

	@Test
	void hitInFlightIsSplit() {
		flyPyrael();
		String out = run("hurt Steve 8");
		// A hit in flight is logged at 6 of the 8 asked; flight ends with that hit, so the later
		// hit of 4 is logged in full.
		assertTrue(out.contains("Steve hurt by generic for 6.0, health 8.0"), out);
		run("tick 20");
		out = run("hurt Steve 4");
		assertTrue(out.contains("Steve hurt by generic for 4.0, health 4.0"), out);
	}

	@Test
	void chargedJump() {
		as("pyrael");
		run("set Steve sneak true", "key space down", "tick 20");
		String hud = run("hud");
		// 910,1020 matches the overlay's w / 2 - 50 and h - 60 on a 1920 by 1080 window.
		assertEquals(1, count(hud, "jump_boost_bar_frame.png at 910,1020"));
		// 20 sneaking ticks light 4 segments, and release sets vertical motion to 4.4 times 0.42.
		// 60 ticks light all 10 for 10 times 0.42, a tap gives 2 times 0.42, and letting go of
		// sneak mid-charge cancels it with no motion.
		assertEquals(4, count(hud, "jump_boost_bar_segment.png"));
		String out = run("key space up");
		assertTrue(out.contains("sound minecraft:entity.ender_dragon.flap"), out);
		assertEquals(4.4 * 0.42, steve().m_20184_().f_82480_, 1e-9);
		assertEquals(0, vars(steve()).pyrael_jump_boost);
		assertFalse(vars(steve()).charging_jump);
		assertFalse(run("hud").contains("jump_boost_bar"));
		run("key space down", "tick 60");
		assertEquals(10, count(run("hud"), "jump_boost_bar_segment.png"));
		run("key space up");
		assertEquals(10 * 0.42, steve().m_20184_().f_82480_, 1e-9);
		run("key space down", "key space up");
		assertEquals(2 * 0.42, steve().m_20184_().f_82480_, 1e-9);
		steve().m_20256_(Vec3.f_82478_);
		run("key space down", "tick 5", "set Steve sneak false", "tick");
		assertFalse(vars(steve()).charging_jump);
		out = run("key space up");
		assertFalse(out.contains("flap"), out);
		assertEquals(0, steve().m_20184_().f_82480_);
	}

	@Test
	void sirenHealsAfterQuietTimeUpTo80Percent() {
		as("siren");
		steve().m_21153_(10);
		// Health holds at 10 for 660 ticks, rises on tick 661, then rises by one after each
		// further 61 ticks, stopping at 16, which is 80 percent of the default 20.
		run("tick 660");
		assertEquals(10, steve().m_21223_());
		run("tick");
		assertEquals(11, steve().m_21223_());
		run("tick 60");
		assertEquals(11, steve().m_21223_());
		run("tick");
		assertEquals(12, steve().m_21223_());
		run("tick 1000");
		assertEquals(16, steve().m_21223_());
		as("human");
		steve().m_21153_(10);
		run("tick 1000");
		assertEquals(10, steve().m_21223_());
	}

	@Test
	void voltisSprintRampAndFloor() {
		as("voltis");
		run("set Steve sprint true", "tick 49");
		// After 50 sprint ticks the attribute reads 0.17, and with sprint off it drops to 0.1.
		// Once the boost has fallen to -0.2, the next sprint tick gives 0.1 * (1 - 0.186) =
		// 0.0814.
		assertTrue(attr(Attributes.f_22279_) < 0.169);
		run("tick");
		assertEquals(0.17, attr(Attributes.f_22279_), 1e-9);
		run("tick 30");
		assertEquals(0.7, vars(steve()).voltis_speed_boost);
		run("set Steve sprint false", "tick");
		assertEquals(0.1, attr(Attributes.f_22279_), 1e-9);
		run("tick 200");
		assertEquals(-0.2, vars(steve()).voltis_speed_boost);
		run("set Steve sprint true", "tick");
		assertEquals(0.1 * (1 - 0.186), attr(Attributes.f_22279_), 1e-9);
	}
}
