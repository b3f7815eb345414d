// Stand-in for Minecraft's client world: one position's block state and block entity.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public record ClientLevel(BlockPos pos, BlockState state, BlockEntity entity)
{
	/**
	 * Null off pos, unlike Minecraft, which always gives a state.
	 */
	public BlockState getBlockState(BlockPos at) { return at.equals(pos) ? state : null; }

	public BlockEntity getBlockEntity(BlockPos at) { return at.equals(pos) ? entity : null; }
}
