// Stand-in for Minecraft's hit on an entity.
package net.minecraft.world.phys;

public record EntityHitResult(Object getEntity, Object getLocation) implements HitResult
{
	public Type getType() { return Type.ENTITY; }
}
