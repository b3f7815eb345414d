/*
 * Runs the mod through the stub launcher and checks what the stub client prints for typed
 * commands: for each click on a sign, banner or item frame it prints whether the block, the held
 * item or the frame is used, and at which position. The launcher keeps its Mixin set-up in static
 * fields, so only the first run builds it and later tests reuse it.
 */
package koff.clickignoring;

import static org.junit.Assert.*;

import java.io.*;

import net.fabricmc.loader.impl.launch.knot.KnotClient;

import org.junit.Test;

public class ClickignoringTest
{
	/**
	 * Feeds the lines to standard input, one command per line, and returns everything printed
	 * while they ran.
	 */
	private static String run(String lines) throws Exception
	{
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(printed));
		KnotClient.main(new String[0]);
		return printed.toString();
	}

	@Test
	public void loading() throws Exception
	{
		assertEquals("", run(""));
	}

	@Test
	public void dataGenerationCreatesOnePack() throws Exception
	{
		System.setProperty("fabric-api.datagen", "");
		String printed = run("");
		System.clearProperty("fabric-api.datagen");
		assertEquals("datagen: 1 pack(s) created\n", printed);
	}

	@Test
	public void wallSign() throws Exception
	{
		// A sign facing north hangs on the block south of it, so a plain click goes to 0 0 1;
		// sneaking keeps it on the sign at 0 0 0.
		assertEquals("block 0 0 1\nblock 0 0 0\n", run("sign north\nsneak on\nsign north"));
	}

	@Test
	public void ignorePatterns() throws Exception
	{
		// Text of [Buy], or rows x and B 5:3 S, keeps the click on the sign, while [5] does not,
		// so the east sign's click moves west to -1 0 0.
		assertEquals("block 0 0 0\nblock 0 0 0\nblock -1 0 0\n", run("sign north [Buy]\nsign north |x|B 5:3 S\nsign east [5]"));
		// Indexes 1, -1 and 4 have no pattern.
		assertNull(Config.getIgnorePattern(1));
		assertNull(Config.getIgnorePattern(-1));
		assertNull(Config.getIgnorePattern(4));
	}

	@Test
	public void dyeOnSign() throws Exception
	{
		// Sneaking with dye still clicks the sign block, but sneaking with a stick uses the item.
		assertEquals("block 0 0 1\nblock 0 0 0\nitem 0 0 0\n", run("hold dye\nsign north\nsneak on\nsign north\nhold stick\nsign north"));
	}

	@Test
	public void wallBanner() throws Exception
	{
		// An east banner hangs on -1 0 0, and sneaking does not change where the click goes.
		assertEquals("block -1 0 0\nblock -1 0 0\n", run("banner east\nsneak on\nbanner east"));
	}

	@Test
	public void itemFrame() throws Exception
	{
		// A south frame's click goes to 0 0 -1 unless sneaking, which keeps the frame.
		assertEquals("block 0 0 -1\nframe 0 0 0\n", run("frame south\nsneak on\nframe south"));
	}
}
