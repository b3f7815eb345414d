// Stand-in for Minecraft's dye item.
package net.minecraft.world.item;

public class DyeItem {}
