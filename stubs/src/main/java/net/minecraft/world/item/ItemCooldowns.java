// Stand-in for Minecraft's ItemCooldowns.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
	private final Map<Item, Integer> ends = new HashMap<>();
	private int tick;

	public int getRemaining(ItemStack stack) { return Math.max(0, ends.getOrDefault(stack.getItem(), 0) - tick); }

	public boolean isOnCooldown(ItemStack stack) { return getRemaining(stack) > 0; }

	public void addCooldown(ItemStack stack, int ticks) { ends.put(stack.getItem(), tick + ticks); }

	public void tick() { tick++; }
}
