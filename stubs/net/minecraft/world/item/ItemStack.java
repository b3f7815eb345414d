// Stand-in for Minecraft's item stack: its item, null for none.
package net.minecraft.world.item;

public record ItemStack(Object getItem) {}
