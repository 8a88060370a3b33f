// Stand-in for Minecraft 1.20.1: an item, with the potion it holds.
package net.minecraft.world.item;

import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);
	private final Item item;
	public Potion potion;

	public ItemStack(ItemLike item) {
		this.item = item == null ? null : item.m_5456_();
	}

	public Item m_41720_() {
		return item;
	}

	public boolean m_150930_(Item other) {
		return item == other;
	}

	public boolean m_41619_() {
		// Has no count; Minecraft also treats a count of zero or less as empty.
		return item == null;
	}

	public ItemStack m_41777_() {
		ItemStack copy = new ItemStack(item);
		copy.potion = potion;
		return copy;
	}

	public String toString() {
		return item == null ? "nothing" : item + (potion == null ? "" : " of " + ForgeRegistries.POTIONS.getKey(potion));
	}
}
