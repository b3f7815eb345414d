/*
 * Registers the mod's common entry point, whose initializer runs no setup.
 */
package koff.clickignoring;

import net.fabricmc.api.ModInitializer;

public class Clickignoring implements ModInitializer
{
	@Override
	public void onInitialize() { }
}
