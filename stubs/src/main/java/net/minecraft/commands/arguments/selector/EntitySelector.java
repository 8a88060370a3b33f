// Stand-in for Minecraft 1.20.1: a parsed player argument: a name, or null for @s.
package net.minecraft.commands.arguments.selector;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntitySelector {
	private final String playerName;

	public EntitySelector(String playerName) {
		this.playerName = playerName;
	}

	/**
	 * Skips the selector permission check Minecraft runs first.
	 */
	public ServerPlayer m_121163_(CommandSourceStack source) throws CommandSyntaxException {
		Object player = playerName == null ? source.m_81373_() : source.m_81377_().player(playerName);
		if (player instanceof ServerPlayer found)
			return found;
		throw new CommandSyntaxException("No player was found");
	}
}
