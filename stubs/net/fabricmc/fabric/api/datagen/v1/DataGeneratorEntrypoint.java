// Stand-in for Fabric API's data generation entrypoint type.
package net.fabricmc.fabric.api.datagen.v1;

public interface DataGeneratorEntrypoint
{
	void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
