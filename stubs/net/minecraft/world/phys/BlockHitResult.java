// Stand-in for Minecraft's hit on a block's face.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record BlockHitResult(Object getLocation, Direction getDirection, BlockPos getBlockPos, boolean inside) implements HitResult
{
	/**
	 * Always BLOCK; Minecraft's gives MISS for a miss.
	 */
	public Type getType() { return Type.BLOCK; }
}
