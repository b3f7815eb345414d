// Stand-in for Minecraft's crosshair target.
package net.minecraft.world.phys;

public interface HitResult
{
	Type getType();

	Object getLocation();

	enum Type
	{
		/**
		 * No MISS here, unlike Minecraft's HitResult.Type.
		 */
		BLOCK, ENTITY
	}
}
