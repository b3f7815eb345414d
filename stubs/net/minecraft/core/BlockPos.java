// Stand-in for Minecraft's block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z)
{
	public BlockPos relative(Direction direction) { return new BlockPos(x + direction.x, y + direction.y, z + direction.z); }

	/**
	 * Prints x y z, unlike Minecraft's BlockPos{x=…} form.
	 */
	public String toString() { return x + " " + y + " " + z; }
}
