/*
 * Registers the client-only entry point, whose initializer performs no setup.
 */
package koff.clickignoring.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClickignoringClient implements ClientModInitializer
{
	@Override
	public void onInitializeClient() { }
}
