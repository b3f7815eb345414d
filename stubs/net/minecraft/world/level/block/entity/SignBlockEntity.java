// Stand-in for Minecraft's sign block entity: its front rows.
package net.minecraft.world.level.block.entity;

public record SignBlockEntity(Text getFrontText) implements BlockEntity
{
	public record Text(String... rows)
	{
		/**
		 * Missing rows read as empty; Minecraft's sign text always holds four.
		 */
		public Line getMessage(int row, boolean filtered) { return new Line(row < rows.length ? rows[row] : ""); }
	}

	public record Line(String getString) {}
}
