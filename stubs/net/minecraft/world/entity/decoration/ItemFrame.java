// Stand-in for Minecraft's item frame.
package net.minecraft.world.entity.decoration;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public record ItemFrame(BlockPos getPos, Direction getDirection) {}
