// Stand-in for Forge 47.
package net.minecraftforge.common.capabilities;

import console.Console;
import net.minecraftforge.eventbus.api.Event;

/**
 * Only logs the type here.
 */
public class RegisterCapabilitiesEvent extends Event {
	public void register(Class<?> type) {
		Console.log("registered capability " + type.getSimpleName());
	}
}
