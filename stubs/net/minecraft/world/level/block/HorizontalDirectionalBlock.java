// Stand-in for Minecraft's block that faces a direction.
package net.minecraft.world.level.block;

public abstract class HorizontalDirectionalBlock extends Block
{
	/**
	 * A plain string; Minecraft's FACING is a block state property.
	 */
	public static final String FACING = "facing";
}
