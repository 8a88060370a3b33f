/*
 * Checks the /genepool commands and RaceRegister's static queries on a fresh console with Steve
 * and Alex online; Steve joins first, so he becomes the client player whose server player types
 * every slash line.
 */
package net.mcreator.genepoolparty;

import console.Console;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class CommandsTest extends Base {
	static final String PYRAEL = " \"genepool_party:pyrael\"";

	@BeforeEach
	void start() {
		c = new Console(false);
		run("join Steve", "join Alex");
	}

	@Test
	void count() {
		assertEquals("5", say("/genepool count"));
	}

	@Test
	void exist() {
		assertEquals("true", say("/genepool \"genepool_party:human\" exist"));
		assertEquals("false", say("/genepool \"genepool_party:elf\" exist"));
	}

	@Test
	void set() {
		// A registered race answers true and changes the f_22276_ value at once; an unregistered
		// id answers false and keeps the earlier race.
		assertEquals("true", say("/genepool set Alex" + PYRAEL));
		assertEquals(16, p("Alex").m_21051_(Attributes.f_22276_).m_22135_());
		assertEquals("false", say("/genepool set Alex \"genepool_party:elf\""));
		assertEquals("genepool_party:pyrael", vars(p("Alex")).race);
		assertEquals(16, p("Alex").m_21233_());
		assertEquals("true", say("/genepool set Alex \"genepool_party:human\""));
		assertEquals(20, p("Alex").m_21233_());
		// Fifty sprinting ticks as voltis and a switch back to human must leave f_22279_, which
		// the console prints as movement speed, at 0.1.
		run("/genepool set Alex \"genepool_party:voltis\"", "set Alex sprint true", "tick 50", "/genepool set Alex \"genepool_party:human\"", "tick");
		assertEquals(0.1, p("Alex").m_21051_(Attributes.f_22279_).m_22135_(), 1e-9);
	}

	@Test
	void isPlayerInRace() {
		run("/genepool set Alex" + PYRAEL);
		assertEquals("true", say("/genepool Alex" + PYRAEL));
		assertEquals("false", say("/genepool Alex \"genepool_party:human\""));
		assertEquals("false", say("/genepool Steve" + PYRAEL));
	}

	@Test
	void doesPlayerBelongInARace() {
		// Alex's starting race counts as belonging; a race id that was never registered, written
		// straight into his data, does not.
		assertEquals("true", say("/genepool Alex"));
		vars(p("Alex")).race = "genepool_party:elf";
		assertEquals("false", say("/genepool Alex"));
	}

	@Test
	void population() {
		run("/genepool set Alex" + PYRAEL);
		assertEquals("1", say("/genepool \"genepool_party:pyrael\" population"));
		// Steve never had a race set and still matches this unregistered id, so he is the one
		// counted, as the IsPlayerInRace check in the last test also shows.
		assertEquals("1", say("/genepool \"genepool_party:unregistered\" population"));
		assertEquals("0", say("/genepool \"genepool_party:elf\" population"));
	}

	@Test
	void errors() {
		for (String cmd : new String[]{"/genepool Nobody", "/genepool Nobody" + PYRAEL, "/genepool set Nobody" + PYRAEL})
			assertEquals("No player was found", say(cmd));
		// With Steve deopped, the console builds his command source at permission level 0 and the
		// command is rejected as unknown.
		run("op Steve off");
		assertEquals("Unknown or incomplete command", say("/genepool count"));
	}

	@Test
	void raceRegisterRules() throws Exception {
		// RegisterRace must throw for voltis, and constructing RaceRegister afterwards must leave
		// the count at the same 5 that the count command reports.
		assertThrows(Exception.class, () -> RaceRegister.RegisterRace("genepool_party:voltis"));
		new RaceRegister();
		assertEquals(5, RaceRegister.GetRaceCount());
		run("/genepool set Alex" + PYRAEL);
		assertEquals(0, RaceRegister.RacePopulation(c.server.overworld, "genepool_party:elf"));
		assertArrayEquals(new Object[]{p("Alex")}, RaceRegister.GetAllPlayersFromRace(c.server.overworld, "genepool_party:pyrael"));
		assertEquals(0, RaceRegister.GetAllPlayersFromRace(c.server.overworld, "genepool_party:elf").length);
		assertTrue(RaceRegister.IsPlayerInRace(steve(), "genepool_party:unregistered"));
	}
}
