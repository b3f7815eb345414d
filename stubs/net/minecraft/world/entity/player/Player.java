// Stand-in for Minecraft's player: sneak key and main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class Player
{
	public boolean shiftKeyDown;
	public ItemStack mainHand = new ItemStack(null);

	public boolean isShiftKeyDown() { return shiftKeyDown; }

	/**
	 * Ignores hand; Minecraft returns the offhand stack for OFF_HAND.
	 */
	public ItemStack getItemInHand(InteractionHand hand) { return mainHand; }

	public boolean isSecondaryUseActive() { return isShiftKeyDown(); }
}
