/*
 * Checks that race data survives respawn and relog, that a server-side sync copies every player
 * variable to the client, and that queued server work runs on the tick it was queued for.
 */
package net.mcreator.genepoolparty;

import console.Console;
import java.util.concurrent.atomic.AtomicInteger;
import net.mcreator.genepoolparty.network.GenepoolPartyModVariables.PlayerVariables;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class VariablesTest extends Base {
	/**
	 * Both the server and the client copies must hold the race, and the race's modifiers and
	 * effect must be on the server player.
	 */
	void assertRace(String race) {
		assertEquals("genepool_party:" + race, vars(steve()).race);
		assertEquals("genepool_party:" + race, vars(c.minecraft.f_91074_).race);
		assertEquals(race.equals("pyrael") ? 16 : 20, attr(Attributes.f_22276_));
		assertEquals(race.equals("voltis") ? 0.85 : 1, attr(Attributes.f_22281_), 1e-9);
		assertEquals(race.equals("voltis"), steve().m_21023_(MobEffects.f_19611_));
		assertEquals(race.equals("siren") ? 2 : 1, attr(ForgeMod.SWIM_SPEED.get()));
	}

	@Test
	void raceAndModifierKeptOverRespawnAndRelog() {
		for (String race : new String[]{"pyrael", "voltis", "siren"}) {
			as(race);
			// A non-default value shows that the boost is carried over rather than reset.
			vars(steve()).voltis_speed_boost = 0.5;
			run("respawn Steve");
			assertRace(race);
			assertEquals(0.5, vars(steve()).voltis_speed_boost);
			run("leave Steve", "join Steve");
			assertRace(race);
			assertEquals(0.5, vars(c.minecraft.f_91074_).voltis_speed_boost);
		}
	}

	@Test
	void serverChangeReachesClient() {
		c = new Console(false);
		run("join Steve");
		PlayerVariables v = vars(steve());
		v.race = "genepool_party:siren";
		v.pyrael_jump_boost = 3;
		v.charging_jump = true;
		v.pyrael_is_flying = true;
		v.time_since_damage = 7;
		v.voltis_speed_boost = 0.25;
		v.syncPlayerVariables(steve());
		// Comparing the whole NBT strings covers every field, including those not set above.
		assertEquals(v.writeNBT().toString(), vars(c.minecraft.f_91074_).writeNBT().toString());
	}

	@Test
	void queuedWorkRunsOnItsTick() {
		c = new Console(false);
		AtomicInteger runs = new AtomicInteger();
		// A delay of 2 runs the task once, on the second tick, and never again.
		GenepoolPartyMod.queueServerWork(2, runs::incrementAndGet);
		run("tick");
		assertEquals(0, runs.get());
		run("tick");
		assertEquals(1, runs.get());
		run("tick 3");
		assertEquals(1, runs.get());
	}
}
