// Stand-in for Minecraft's container block entity.
package net.minecraft.world.level.block.entity;

public interface BaseContainerBlockEntity extends BlockEntity {}
