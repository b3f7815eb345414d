// Stand-in for Minecraft's wall banner block.
package net.minecraft.world.level.block;

public class WallBannerBlock extends HorizontalDirectionalBlock {}
