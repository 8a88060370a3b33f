// Stand-in for Minecraft 1.20.1: the player argument (a name or @s), found when the command runs.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.selector.EntitySelector;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<EntitySelector> {
	public static EntityArgument m_91466_() {
		return new EntityArgument();
	}

	public static ServerPlayer m_91474_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		return context.getArgument(name, EntitySelector.class).m_121163_(context.getSource());
	}

	public EntitySelector parse(StringReader reader) throws CommandSyntaxException {
		String word = reader.getRemaining().split(" ", 2)[0];
		// Only @s or a name of 1 to 16 word characters parses here; Minecraft also accepts @p, @a
		// and other selectors.
		if (!word.matches("@s|\\w{1,16}"))
			throw new CommandSyntaxException("Invalid name or UUID");
		reader.setCursor(reader.getCursor() + word.length());
		return new EntitySelector(word.equals("@s") ? null : word);
	}
}
