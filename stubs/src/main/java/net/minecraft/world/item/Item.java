// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
	private final int maxDamage;

	public Item(Properties properties) { this.maxDamage = properties.durability; }

	public int getMaxDamage() { return maxDamage; }

	public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

	public static class Properties {
		private int durability;

		/**
		 * Only durability is kept, whereas the real call also caps the stack size at one.
		 */
		public Properties durability(int durability) {
			this.durability = durability;
			return this;
		}
	}
}
