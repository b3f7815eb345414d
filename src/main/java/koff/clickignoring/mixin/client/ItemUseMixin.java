/*
 * Runs inside Minecraft's startUseItem just before it reads the item in hand, and rewrites the
 * client's hitResult so that a right-click on a wall sign, wall banner or item frame lands on the
 * block it hangs on. That block is found by stepping one block opposite the attached object's
 * facing. Sneaking skips the redirect for signs and frames, and a sign whose row text fully
 * matches a Config ignore pattern is left alone. With dye in hand it sets Config.isDyeOnSign,
 * which SneakingCancelsInteractionMixin reads so that a sneaking dye click is not treated as a
 * secondary use.
 */
package koff.clickignoring.mixin.client;

import java.util.regex.Pattern;

import koff.clickignoring.Config;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.WallBannerBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(Minecraft.class)
public abstract class ItemUseMixin
{
	@Shadow public HitResult hitResult;
	@Shadow public LocalPlayer player;
	@Shadow public ClientLevel level;

	// Redirects the use target from wall signs, wall banners and item frames to the block they hang on
	@Inject(method = "startUseItem",
		at = @At(value = "INVOKE", target = "Lnet/minecraft/client/player/LocalPlayer;getItemInHand(Lnet/minecraft/world/InteractionHand;)Lnet/minecraft/world/item/ItemStack;")
	)
	private void clickignoring$switchCrosshairTarget(CallbackInfo ci)
	{
		// Cleared at the start of every call so that a flag left by an earlier click cannot carry
		// over into this one.
		Config.isDyeOnSign = false;

		if (this.hitResult == null || this.player == null || this.level == null)
			return;

		if (this.hitResult.getType() == HitResult.Type.ENTITY && ((EntityHitResult)this.hitResult).getEntity() instanceof ItemFrame frame)
		{
			// A frame faces outward, so stepping opposite its direction gives the block behind it;
			// e.g. a frame at (5,64,5) facing north redirects to (5,64,6), hitting that block's
			// north face.
			BlockPos positionForHitResult = frame.getPos().relative(frame.getDirection().getOpposite());
			if(!this.player.isShiftKeyDown() && isClickableBlockAt(positionForHitResult))
				this.hitResult = new BlockHitResult(this.hitResult.getLocation(), frame.getDirection(), positionForHitResult, false);
			return;
		}

		// Misses and hits on entities other than item frames keep their original target.
		if (this.hitResult.getType() != HitResult.Type.BLOCK) return;
		BlockHitResult bhr = (BlockHitResult) this.hitResult;
		BlockPos blockPos = bhr.getBlockPos();
		final BlockState state = this.level.getBlockState(blockPos);
		final Block block = state.getBlock();

		if (block instanceof WallSignBlock)
		{
			BlockPos positionForHitResult = blockPos.relative(state.getValue(HorizontalDirectionalBlock.FACING).getOpposite());
			// With ONLY_TO_CONTAINERS false, every position qualifies; otherwise the sign is
			// redirected only when a container sits behind it.
			if(!isClickableBlockAt(positionForHitResult)) return;

			// A wall sign that has no sign block entity on the client keeps its normal
			// interaction.
			if (!(this.level.getBlockEntity(blockPos) instanceof SignBlockEntity sign)) return;

			// Signs whose text matches an ignore pattern keep their normal interaction
			for (int row = 0; row < 4; ++row)
			{
				Pattern p = Config.getIgnorePattern(row);
				if (p != null)
				{
					// matches() requires the whole row to fit; e.g. row 0 "[Private]" fits
					// \[\D+\], but "[Lot 5]" does not because of the digit, and row 2 "B12" or
					// "30s" fits the third pattern regardless of case.
					if (p.matcher(getSignRowText(sign, row)).matches()) return;
				}
			}
			if (player.getItemInHand(InteractionHand.MAIN_HAND).getItem() instanceof DyeItem)
			{
				// With sneak-to-dye on, a plain dye click goes to the block behind, while a
				// sneaking one stays on the sign. With sneak-to-dye off, nothing is redirected.
				if (Config.sneakToDyeSigns())
				{
					Config.isDyeOnSign = true;
					if(!this.player.isShiftKeyDown())
						this.hitResult = new BlockHitResult(this.hitResult.getLocation(), bhr.getDirection(), positionForHitResult, false);
				}
			} else // Click with empty hand or a non-dye item
			{
				// Empty hands and other items reach the block behind unless the player sneaks, in
				// which case the click stays on the sign.
				if(!this.player.isShiftKeyDown())
					this.hitResult = new BlockHitResult(this.hitResult.getLocation(), bhr.getDirection(), positionForHitResult, false);
			}
		} else if (block instanceof WallBannerBlock)
		{
			// Banners are redirected whether or not the player sneaks.
			BlockPos positionForHitResult = blockPos.relative(state.getValue(HorizontalDirectionalBlock.FACING).getOpposite());
			if(isClickableBlockAt(positionForHitResult))
				this.hitResult = new BlockHitResult(this.hitResult.getLocation(), bhr.getDirection(), positionForHitResult, false);
		}
	}

	private boolean isClickableBlockAt(BlockPos pos)
	{
		// With ONLY_TO_CONTAINERS false, any position counts, even air; otherwise only block
		// entities extending BaseContainerBlockEntity qualify.
		if(!Config.onlyToContainers()) return true;
		return this.level.getBlockEntity(pos) instanceof BaseContainerBlockEntity;
	}

	private static String getSignRowText(SignBlockEntity sign, int row)
	{
		// Only the front side is read, so text on the back of a sign never stops a redirect.
		return sign.getFrontText().getMessage(row, false).getString();
	}
}
