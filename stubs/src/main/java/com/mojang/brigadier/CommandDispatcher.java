// Stand-in for Brigadier: the command tree; parses and runs lines of words split by single spaces.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
	private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

	public void register(LiteralArgumentBuilder<S> command) {
		root.then(command);
	}

	/**
	 * Any input that reaches no command throws one plain "Unknown command" error here, argument
	 * parse errors included; Brigadier instead reports a lone argument's own error, or "Incorrect
	 * argument for command".
	 */
	public int execute(String input, S source) throws CommandSyntaxException {
		Integer result = parse(root, " " + input, 0, source, Map.of());
		if (result == null)
			throw new CommandSyntaxException("Unknown command");
		return result;
	}

	// runs the command that the text after node's (ending at 'at') leads to; null if none
	private Integer parse(ArgumentBuilder<S, ?> node, String input, int at, S source, Map<String, Object> args) throws CommandSyntaxException {
		if (at == input.length())
			return node.getCommand() == null ? null : node.getCommand().run(new CommandContext<>(source, args));
		if (input.charAt(at++) != ' ')
			return null;
		String word = input.substring(at).split(" ", 2)[0];
		for (ArgumentBuilder<S, ?> child : node.getArguments())
			if (child.getType() == null && child.getName().equals(word) && child.getRequirement().test(source))
				return parse(child, input, at + word.length(), source, args);
		for (ArgumentBuilder<S, ?> child : node.getArguments()) {
			if (child.getType() == null || !child.getRequirement().test(source))
				continue;
			StringReader reader = new StringReader(input);
			reader.setCursor(at);
			Map<String, Object> parsed = new HashMap<>(args);
			try {
				parsed.put(child.getName(), child.getType().parse(reader));
			} catch (CommandSyntaxException e) {
				continue;
			}
			Integer result = parse(child, input, reader.getCursor(), source, parsed);
			if (result != null)
				return result;
		}
		return null;
	}
}
