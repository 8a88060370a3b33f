// Stand-in for the cosmetics mod: registers `cosmeticsadmin <args…>` and prints each call with its source.
package cosmetics;

import com.mojang.brigadier.arguments.StringArgumentType;
import console.Console;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("cosmetics")
@Mod.EventBusSubscriber
public class CosmeticsMod {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("cosmeticsadmin").requires(s -> s.m_6761_(2)).then(Commands.m_82129_("args", StringArgumentType.greedyString()).executes(context -> {
			Console.log("cosmetics: cosmeticsadmin " + StringArgumentType.getString(context, "args") + " (source " + context.getSource().m_81368_() + ")");
			return 1;
		})));
	}
}
