// Stand-in for Fabric API's data generator: it counts the packs created.
package net.fabricmc.fabric.api.datagen.v1;

public class FabricDataGenerator
{
	public int packs;

	/**
	 * Returns nothing here, unlike Fabric API's createPack, which returns a Pack.
	 */
	public void createPack() { packs++; }
}
