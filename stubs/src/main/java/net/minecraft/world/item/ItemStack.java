// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.*;

public final class ItemStack {
	public static final ItemStack EMPTY = new ItemStack(null, 0);
	private final Item item;
	private int count, damage;

	public ItemStack(Item item) { this(item, 1); }

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = count;
	}

	public boolean isEmpty() { return item == null || count <= 0; }

	public Item getItem() { return item; }

	public int getCount() { return count; }

	public int getDamageValue() { return damage; }

	public void setDamageValue(int damage) { this.damage = damage; }

	/**
	 * Skips the creative-mode and Unbreaking checks that the real method makes.
	 */
	public void hurtAndBreak(int amount, LivingEntity entity, EquipmentSlot slot) {
		if (isEmpty() || item.getMaxDamage() <= 0)
			return;
		damage += amount;
		if (damage >= item.getMaxDamage()) {
			count--;
			damage = 0;
		}
	}

	@Override
	public String toString() { return isEmpty() ? "empty" : count + " " + BuiltInRegistries.ITEM.getKey(item) + (item.getMaxDamage() > 0 ? " damage " + damage + "/" + item.getMaxDamage() : ""); }
}
