/*
 * Hooks Player.isSecondaryUseActive so that, for the local player only, a click that ItemUseMixin
 * flagged as dyeing a sign reports no secondary use, even while sneaking. The flag is consumed on
 * the first read, so only one check per flagged click is forced to false.
 */
package koff.clickignoring.mixin.client;

import koff.clickignoring.Config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(Player.class)
public abstract class SneakingCancelsInteractionMixin
{
	// While dyeing a sign, sneaking must not turn the click into a secondary use
	@Inject(
		method = "isSecondaryUseActive",
		at = @At("HEAD"),
		cancellable = true
	)
	private void clickignoring$noCancelWhenDyeing(CallbackInfoReturnable<Boolean> cir)
	{
		// The cast to Object lets the mixin test the runtime class, so other players keep the
		// vanilla result.
		if (!((Object)this instanceof LocalPlayer) || !Config.isDyeOnSign) return;
		cir.setReturnValue(false);
		Config.isDyeOnSign = false;
	}
}
