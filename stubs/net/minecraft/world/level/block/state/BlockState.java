// Stand-in for Minecraft's block state: a block and its facing.
package net.minecraft.world.level.block.state;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock, Direction facing)
{
	/**
	 * Ignores the property, unlike Minecraft, which looks it up.
	 */
	public Direction getValue(String property) { return facing; }
}
