// Stand-in for the Fabric loader's side names.
package net.fabricmc.api;

public enum EnvType
{
	/**
	 * Only CLIENT here; Fabric's EnvType also has SERVER.
	 */
	CLIENT
}
