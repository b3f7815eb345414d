// Stand-in for Minecraft's wall sign block.
package net.minecraft.world.level.block;

public class WallSignBlock extends HorizontalDirectionalBlock {}
