/*
 * Shared test helpers: a subclass puts a Console in c, feeds it text lines through run, say or as,
 * and reads back the printed replies, the server players, their capability data and their
 * attribute values.
 */
package net.mcreator.genepoolparty;

import console.Console;
import net.mcreator.genepoolparty.network.GenepoolPartyModVariables.PlayerVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attribute;

import static net.mcreator.genepoolparty.network.GenepoolPartyModVariables.PLAYER_VARIABLES_CAPABILITY;

abstract class Base {
	Console c;

	String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(c.run(line));
		return out.toString();
	}

	// the chat reply to a command typed by Steve
	String say(String command) {
		String out = c.run(command);
		int i = out.indexOf("chat to Steve: ");
		// Skips past the 15-character marker; output with no chat line in it, such as an error,
		// comes back whole.
		return i < 0 ? out : out.substring(i + 15).trim();
	}

	ServerPlayer p(String name) {
		return c.server.player(name);
	}

	ServerPlayer steve() {
		return p("Steve");
	}

	static PlayerVariables vars(Entity e) {
		return e.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	double attr(Attribute a) {
		return steve().m_21051_(a).m_22135_();
	}

	static int count(String s, String part) {
		// Limit -1 keeps trailing empty pieces, so pieces minus one is the number of occurrences:
		// "a,b," with "," splits into 3 pieces and gives 2.
		return s.split(java.util.regex.Pattern.quote(part), -1).length - 1;
	}

	// Steve joined with that race, the selector closed
	void as(String race) {
		c = new Console(false);
		run("join Steve", "/genepool set Steve \"genepool_party:" + race + "\"");
		steve().m_6915_();
		run("key space up");
	}
}
