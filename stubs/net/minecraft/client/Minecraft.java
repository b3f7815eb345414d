// Stand-in for Minecraft's client: it right-clicks what the typed lines put at 0 0 0.
package net.minecraft.client;

import java.io.*;

import net.fabricmc.api.*;
import net.fabricmc.loader.impl.launch.knot.KnotClient;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.*;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.*;

public class Minecraft
{
	public HitResult hitResult;
	public LocalPlayer player = new LocalPlayer();
	public ClientLevel level;

	public static void main(String[] args) throws Exception
	{
		KnotClient.invoke("main", ModInitializer.class, ModInitializer::onInitialize);
		KnotClient.invoke("client", ClientModInitializer.class, ClientModInitializer::onInitializeClient);
		Minecraft game = new Minecraft();
		new BufferedReader(new InputStreamReader(System.in)).lines().forEach(line -> game.type(line.split(" ", 3)));
	}

	private void type(String[] words)
	{
		if (words[0].equals("hold"))
			player.mainHand = new ItemStack(words[1].equals("dye") ? new DyeItem() : words[1].equals("stick") ? words[1] : null);
		else if (words[0].equals("sneak"))
			player.shiftKeyDown = words[1].equals("on");
		else
		{
			BlockPos pos = new BlockPos(0, 0, 0);
			Direction facing = Direction.valueOf(words[1].toUpperCase());
			hitResult = new BlockHitResult(pos, facing, pos, false);
			if (words[0].equals("frame"))
			{
				level = new ClientLevel(pos, null, null);
				hitResult = new EntityHitResult(new ItemFrame(pos, facing), pos);
			}
			else if (words[0].equals("banner"))
				level = new ClientLevel(pos, new BlockState(new WallBannerBlock(), facing), null);
			else
				level = new ClientLevel(pos, new BlockState(new WallSignBlock(), facing), new SignBlockEntity(new SignBlockEntity.Text((words.length > 2 ? words[2] : "").split("\\|"))));
			startUseItem();
		}
	}

	/**
	 * Minecraft's startUseItem sends the use to the server and also checks the offhand. This stub
	 * only prints the target: the frame's position, or the hit block's position, marked item when
	 * sneaking with something in the main hand.
	 */
	private void startUseItem()
	{
		ItemStack stack = player.getItemInHand(InteractionHand.MAIN_HAND);
		if (hitResult instanceof EntityHitResult entity)
			System.out.println("frame " + ((ItemFrame)entity.getEntity()).getPos());
		else if (hitResult instanceof BlockHitResult block)
			System.out.println((player.isSecondaryUseActive() && stack.getItem() != null ? "item " : "block ") + block.getBlockPos());
	}
}
