/*
 * Checks the race selector end to end: the registrations made at startup, the screen opening only
 * for a player without a race, each button and the dice setting the race with its modifiers and a
 * delayed cosmetic command, and a new pick replacing the old modifiers.
 */
package net.mcreator.genepoolparty;

import console.Console;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.mcreator.genepoolparty.client.gui.RaceSelectorGUIScreen;
import net.mcreator.genepoolparty.network.RaceSelectorGUIButtonMessage;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SelectorTest extends Base {
	static final String AREA = "JEI extra areas [Rect2i[x=0, y=0, width=10000, height=10000]]";

	@Test
	void startRegistersTheMod() {
		// The registration lines are printed while the Console is being built, before any run call
		// could return them, so standard output is captured here and restored in finally even if
		// construction throws.
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf));
		try {
			c = new Console(false);
		} finally {
			System.setOut(out);
		}
		String s = buf.toString();
		for (String line : List.of("registered genepool_party:genepool_party.generic.electricity", "registered genepool_party:soaked_effect", "registered genepool_party:aftershock",
				"registered genepool_party:soaked_potion", "registered genepool_party:shock", "registered genepool_party:race_selector_gui", ": ActivateFlightMessage",
				": PlayerVariablesSyncMessage", ": RaceSelectorGUIButtonMessage", "registered screen for menu genepool_party:race_selector_gui",
				"registered key mapping key.genepool_party.activate_flight (key 32)", "registered particle provider for genepool_party:shock",
				"layer genepool_party:modelvoltis_electricity#main", "layer genepool_party:modelhuman_sword#main", "layer genepool_party:modelsiren_fins#main",
				"layer genepool_party:modelpyrael_wings#main", "JEI plugin genepool_party:plugin", "JEI plugin genepool_party:brewing_recipes"))
			assertTrue(s.contains(line), line);
		// Console logs a WARNING for a missing asset or for a sound absent from sounds.json, so
		// none may appear.
		assertFalse(s.contains("WARNING"), s);
		assertEquals(5, RaceRegister.GetRaceCount());
	}

	@Test
	void selectorOpensAtLoginOnlyWithoutRace() {
		c = new Console(false);
		String out = run("join Steve", "key escape down", "screen", "jei");
		// The open selector must hold on to escape, and JEI must be told the whole screen area is
		// taken.
		assertTrue(out.contains("client: opened screen RaceSelectorGUIScreen") && out.contains("screen ignored key escape") && out.contains(AREA), out);
		assertFalse(out.contains("WARNING"), out);
		assertInstanceOf(RaceSelectorGUIScreen.class, c.minecraft.f_91080_);
		run("/genepool set Steve \"genepool_party:human\"", "leave Steve");
		// Once Steve has a race and rejoins, no screen opens and JEI gets no extra areas.
		out = run("join Steve", "jei");
		assertFalse(out.contains("opened"), out);
		assertNull(c.minecraft.f_91080_);
		assertTrue(out.contains("JEI extra areas []"), out);
	}

	@Test
	void eachButtonPicksItsRace() {
		// Each row holds the click x at y 600, the race id, the chat name and the cosmetic id.
		Object[][] buttons = {{500, "human", "§aHuman", "human_sword"}, {800, "siren", "§3Siren", "siren_fins"}, {1000, "pyrael", "§4Pyrael", "pyrael_wings"},
				{1300, "voltis", "§5Voltis", "voltis_electricity"}};
		for (Object[] b : buttons) {
			// true also loads the classes in the cosmetics package, so cosmeticsadmin commands
			// show in the output; a new Console per button keeps the picks apart.
			c = new Console(true);
			run("join Steve");
			String out = c.run("click " + b[0] + " 600");
			assertEquals(1, count(out, "cosmeticsadmin inject mod genepool_party (source Steve)"), out);
			// The cosmetic add is sent on the second tick after the click, not the first.
			assertFalse(run("tick").contains("cosmeticsadmin add"));
			assertTrue(run("tick").contains("cosmeticsadmin add @s " + b[3] + " (source Steve)"));
			assertEquals(1, count(out, "chat to Steve: You embark on your journey as a " + b[2]), out);
			assertTrue(out.contains("client: closed screen RaceSelectorGUIScreen") && out.contains("server: Steve closed menu"), out);
			assertNull(c.minecraft.f_91080_);
			assertEquals("genepool_party:" + b[1], vars(steve()).race);
			assertEquals("genepool_party:" + b[1], vars(c.minecraft.f_91074_).race);
			// Only pyrael changes the health, to 16.
			assertEquals(b[1].equals("pyrael") ? 16 : 20, steve().m_21223_());
		}
	}

	@Test
	void pickReplacesPreviousModifier() {
		c = new Console(false);
		run("join Steve");
		// Indices 0 to 3 are human, siren, pyrael and voltis, as the values checked after each
		// call show; each pick must remove the previous race's modifier rather than add to it.
		RaceSelectorGUIButtonMessage.handleButtonAction(steve(), 2, 0, 0, 0);
		assertEquals(16, attr(Attributes.f_22276_));
		RaceSelectorGUIButtonMessage.handleButtonAction(steve(), 3, 0, 0, 0);
		assertEquals(20, attr(Attributes.f_22276_));
		assertEquals(0.85, attr(Attributes.f_22281_), 1e-9);
		RaceSelectorGUIButtonMessage.handleButtonAction(steve(), 1, 0, 0, 0);
		assertEquals(1, attr(Attributes.f_22281_), 1e-9);
		assertEquals(2, attr(ForgeMod.SWIM_SPEED.get()));
		RaceSelectorGUIButtonMessage.handleButtonAction(steve(), 0, 0, 0, 0);
		assertEquals(1, attr(ForgeMod.SWIM_SPEED.get()));
	}

	@Test
	void diceGivesOneOfFourWithItsModifierAndCosmetic() {
		Map<String, String> cosmetic = Map.of("human", "human_sword", "siren", "siren_fins", "pyrael", "pyrael_wings", "voltis", "voltis_electricity");
		c = new Console(true);
		run("join Steve");
		// The click at 1700, 500 is the dice: it closes the screen and leaves Steve with a random
		// race, which the loop's first pass checks.
		assertTrue(c.run("click 1700 500").contains("client: closed screen"));
		Set<String> seen = new HashSet<>();
		for (int i = 0; i < 80; i++) {
			if (i > 0) {
				// Alternates pyrael and voltis, then waits two ticks so that pick's delayed
				// cosmetic line has passed before index 4 rolls again.
				RaceSelectorGUIButtonMessage.handleButtonAction(steve(), 2 + i % 2, 0, 0, 0);
				run("tick 2");
				RaceSelectorGUIButtonMessage.handleButtonAction(steve(), 4, 0, 0, 0);
			}
			// Cuts the 15-character "genepool_party:" prefix, leaving the bare race name used as
			// the map key.
			String race = vars(steve()).race.substring(15);
			seen.add(race);
			assertEquals(race.equals("pyrael") ? 16 : 20, attr(Attributes.f_22276_));
			assertEquals(race.equals("voltis") ? 0.85 : 1, attr(Attributes.f_22281_), 1e-9);
			assertEquals(race.equals("siren") ? 2 : 1, attr(ForgeMod.SWIM_SPEED.get()));
			assertFalse(run("tick").contains("cosmeticsadmin add"));
			assertTrue(run("tick").contains("cosmeticsadmin add @s " + cosmetic.get(race) + " (source Steve)"), race);
		}
		// Eighty rolls must between them give all four races.
		assertEquals(cosmetic.keySet(), seen);
	}
}
