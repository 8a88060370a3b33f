// Stand-in for Brigadier: string arguments (quoted or a word, or the rest of the line).
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
	private final boolean greedy;

	private StringArgumentType(boolean greedy) {
		this.greedy = greedy;
	}

	public static StringArgumentType string() {
		return new StringArgumentType(false);
	}

	public static StringArgumentType greedyString() {
		return new StringArgumentType(true);
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	public String parse(StringReader reader) throws CommandSyntaxException {
		String word = greedy ? reader.getRemaining() : reader.getRemaining().split(" ", 2)[0];
		if (greedy || !word.startsWith("\"")) {
			if (!greedy && !word.matches("[\\w.+-]+"))
				throw new CommandSyntaxException("Expected string");
			reader.setCursor(reader.getCursor() + word.length());
			return word;
		}
		StringBuilder text = new StringBuilder();
		reader.read();
		while (reader.canRead()) {
			char c = reader.read();
			if (c == '"')
				return text.toString();
			// Any character after a backslash is kept here, whereas Brigadier accepts only an
			// escaped quote or backslash and throws on any other.
			text.append(c == '\\' && reader.canRead() ? reader.read() : c);
		}
		throw new CommandSyntaxException("Unclosed quoted string");
	}
}
