/*
 * Holds fixed settings for the sign-click redirect: one optional case-insensitive regex per sign
 * row, matched against that row's whole text, plus two feature switches and static mutable flags
 * that the client mixins share between calls. A pattern that fails to compile becomes null, and
 * that row is then skipped.
 */
package koff.clickignoring;

import java.util.regex.Pattern;

public final class Config
{
	private Config() {}

	// 0 = top, 3 = bottom
	private static final Pattern[] IGNORE = new Pattern[] {
			compile("\\[\\D+\\]"),
			null,
			compile("b\\s*\\d+|b\\s*\\d+\\s*:\\s*\\d+\\s*s|\\d+\\s*s"),
			null
	};

	public static Pattern getIgnorePattern(int row)
	{
		if(row < 0 || row >= IGNORE.length) return null;
		return IGNORE[row];
	}

	public static boolean sneakToDyeSigns() { return SNEAK_TO_DYE_SIGNS; }
	public static boolean onlyToContainers() { return ONLY_TO_CONTAINERS; }

	public static final boolean SNEAK_TO_DYE_SIGNS = true;
	public static final boolean ONLY_TO_CONTAINERS = false;

	/**
	 * Set by the item-use hook when dye is used on a sign, then read and cleared by the
	 * secondary-use hook during the same click.
	 */
	public static boolean isDyeOnSign = false;
	public static boolean needToSneakAgain = false;

	private static Pattern compile(String pattern)
	{
		if ((pattern == null) || pattern.isEmpty()) return null;
		try
		{
			return Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
		}
		catch (Exception ignored)
		{
			return null;
		}
	}
}
