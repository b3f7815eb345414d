// Stand-in for Minecraft's hands.
package net.minecraft.world;

public enum InteractionHand
{
	MAIN_HAND
}
