/*
 * Item with 10 points of durability. On right-click it keeps the vanilla result and then calls
 * BookPriShchielchkiePKMProcedure with the player's position, the player and the stack in the hand
 * used.
 */
package net.mcreator.paranoia.item;

import net.mcreator.paranoia.procedures.BookPriShchielchkiePKMProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class BookItem extends Item {
	public BookItem() {
		super(new Item.Properties().durability(10));
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		InteractionResult ar = super.use(world, entity, hand);
		BookPriShchielchkiePKMProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, entity.getItemInHand(hand));
		return ar;
	}
}
