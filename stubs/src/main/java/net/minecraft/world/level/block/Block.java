// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
	private final Item item;

	public Block(String id) {
		// Each block makes its own item; Minecraft's look up their registered item.
		item = new Item(id);
	}

	public Item m_5456_() {
		return item;
	}
}
