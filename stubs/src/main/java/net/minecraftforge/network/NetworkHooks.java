// Stand-in for Forge 47: opens a menu on the server and, with the position as extra data, its screen on the player's client.
package net.minecraftforge.network;

import console.Console;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Builds the client's menu and screen directly here instead of sending a packet.
 */
public class NetworkHooks {
	private static int containerId;

	public static void openScreen(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		player.m_9230_();
		// Ids keep growing here; vanilla's counter wraps from 100 back to 1.
		AbstractContainerMenu menu = provider.m_7208_(++containerId, player.inventory, player);
		player.f_36096_ = menu;
		Console.log("server: " + player.m_7755_().getString() + " opened menu " + ForgeRegistries.MENU_TYPES.getKey(menu.m_6772_()));
		LocalPlayer client = Console.clientOf(player);
		if (client != null) {
			client.f_36096_ = menu.m_6772_().create(containerId, client.inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			Minecraft.m_91087_().m_91152_(MenuScreens.create(client.f_36096_, client.inventory, provider.m_5446_()));
		}
	}
}
