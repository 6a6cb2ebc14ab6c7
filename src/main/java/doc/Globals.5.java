package doc;
import java.awt.Insets;
import java.util.Hashtable;

public class Globals {

	private static Object[][] options;

	private static Insets defaultEditInsets;

	private INIFile ini;

	// Whether an existing INI file was loaded.
	private boolean iniFileLoaded = false;
	
	private Hashtable serverConstants;

	public Hashtable getServerConstants() {
		return serverConstants;
	}
	
/**
 * Load or reload INI parameters from INI file.
 * 	Use caution calling this method as any changes since the last INI file save will be lost.
* @param profileName Name of INI file profile section to read from.
 */
	private final void loadFromIniFile(String profileName) {
		ini = new INIFile();
		// Determine and save if INI file has been loaded or was created as new...
		iniFileLoaded = ini.setIniFileName(getIniFile());

		// A null profile is read from the "profileName" key of the "Default:" section, falling
		// back to "Default".
		if (profileName == null)
			profileName = ini.getIniString("Default:", "profileName", "Default");

		final String profile = profileName + ":";

		final int optionCount = options.length;
		for (int i = 0; i < optionCount; i++) {
			final String section = profile + getOptionSection(i);
			final String keyword = getOptionTag(i);
			// The current option value is the fallback, so options missing from the file keep the
			// value they had.
			final String datavalue =
				ini.getIniString(section, keyword, getOptionValueString(keyword, false, false));
			setOptionValue(keyword, datavalue);
		}
	}

/**
 * Write the current INI parameters to the INI file.
* @param profileName Name of INI file profile section to save to.
 */
	private final void saveToIniFile(String profileName, boolean forceUpdate) {
		final String profile;

		// Unlike loading, a null profile is not looked up. It always writes to "Default:".
		if (profileName == null)
			profile = "Default:";
		else
			profile = profileName + ":";

		final int optionCount = options.length;
		for (int i = 0; i < optionCount; i++) {
			// If no INI file was loaded, process every option, not just those marked for saving...
			if (getOptionForceSave(i) || !iniFileLoaded) {
				final String section = profile + getOptionSection(i);
				final String keyword = getOptionTag(i);
				// Keywords starting with '[' are never written.
				if (keyword.charAt(0) == '[')
					// Nothing to do here...
					;
				else {
					String datavalue;

					// Options without force-save, and force-save values that are empty or equal
					// their default, are written as null rather than as text.
					if (getOptionForceSave(i)) {
						datavalue = getRawOptionValueString(keyword, false);
						// Don't save default values.
						if (datavalue != null && datavalue.equals(getOptionDefaultValueString(keyword)))
							datavalue = null;
						if (datavalue != null && datavalue.length() == 0)
							datavalue = null;
					}
					else
						datavalue = null;
					ini.setIniString(section, keyword, datavalue);
				}
			}
		}

		ini.save();
	}

	public void setServerConstants(Hashtable serverConstants) {
		this.serverConstants = serverConstants;
	}

	/**
	 * Obtain an array of quoted strings from a source string. The source string must be
	 * formatted as a list of one or more strings enclosed in single or double quotes,
	 * separated by whitespace.
	 * 
	 * @param sourceString
	 *            The source string containing the list of quoted strings.
	 * @return The list of quoted strings as an array, or <code>null</code> if
	 *         <code>sourceString</code> does not contain any quoted strings.
	 */
	public static final String[] parseQuotedStrings(String sourceString) {
		// A null, blank or unquoted source gives 0 here, so the result is null rather than an
		// empty array.
		int count = countQuotedStrings(sourceString);
		if (count == 0)
			return null;

		String workString = sourceString.trim();
		final String[] result = new String[count];
		String workToken;

		count = 0;
		while ((workToken = parseFirstQuotedString(workString)) != null) {
			result[count] = workToken;
			count++;
			// Tokens come from the trimmed string and lose no leading text, so removing the
			// token's length from the front of the trimmed string lands exactly at the next token.
			// Counting and parsing share this loop, so the array is always filled exactly.
			workString = workString.substring(workToken.length()).trim();
		}

		return result;
	}

	/**
	 * Obtain a count quoted strings from a source string. The source string must be formatted
	 * as a list of one or more strings enclosed in single or double quotes, separated by
	 * whitespace.
	 * 
	 * @param sourceString
	 *            The source string containing the list of quoted strings.
	 * @return The number of quoted strings contained in <code>sourceString</code>.
	 */
	public static final int countQuotedStrings(String sourceString) {
		if (sourceString == null)
			return 0;

		String workString = sourceString.trim();
		String workToken;
		int count = 0;

		if (workString.length() < 1)
			return 0;

		while ((workToken = parseFirstQuotedString(workString)) != null) {
			count++;
			workString = workString.substring(workToken.length()).trim();
		}

		return count;
	}

	/**
	 * Obtain the first token from a source string. The first token is defined as ending at the
	 * first whitespace character outside a quoted string.
	 * 
	 * @param sourceString
	 *            The source string to scan.
	 * @return The first token within <code>sourceString</code>.
	 */
	public static final String parseFirstQuotedString(String sourceString) {
		if (sourceString == null || sourceString.trim().length() < 1)
			return null;

		final String workString = sourceString.trim();
		final int length = workString.length();
		int idx = 0;
		char currChar, quote = 0;

		// A quote opens only when none is open and closes only on the same character. Whitespace
		// ends the token only outside quotes, and the quotes are kept, so `'a b' c` yields `'a
		// b'`. An unclosed quote runs to the end of the string.
		while (idx < length) {
			currChar = workString.charAt(idx);
			if (Character.isWhitespace(currChar) && quote == 0)
				return workString.substring(0, idx);

			if (currChar == '\'' || currChar == '"') {
				if (quote == 0)
					quote = currChar;
				else if (currChar == quote)
					quote = 0;
			}

			idx++;
		}

		return workString.substring(0, idx);
	}

	/**
	 * Strip single or double quotes from the beginning and end of a string. Quotes within the
	 * string are not stripped.
	 * 
	 * @param sourceString
	 *            The string to be stripped of quotes.
	 * 
	 * @return The source string stripped of single or double quotes at the beginning and end of
	 *         the string.
	 */
	public static final String stripQuotesFromString(String sourceString) {
		if (sourceString == null)
			return null;
		// The length check keeps a lone quote character as it is. Only matching outer quotes are
		// removed, so "'x'" becomes "x" but "'x\"" is unchanged.
		if (sourceString.length() > 1
			&& ((sourceString.startsWith("'") && sourceString.endsWith("'"))
			|| (sourceString.startsWith("\"") && sourceString.endsWith("\""))))
			return sourceString.substring(1, sourceString.length() - 1);

		return sourceString;
	}

	/**
	 * Strip all single or double quotes from a string. Quotes within the string are also
	 * stripped.
	 * 
	 * @param sourceString
	 *            The string to be stripped of quotes.
	 * 
	 * @return The source string stripped of all single or double quotes.
	 */
	public static final String stripAllQuotesFromString(String sourceString) {
		String resultString = stripQuotesFromString(sourceString);
		if (resultString == null)
			return null;

		String part1, part2;
		// Double quotes are removed first, then single quotes.
		int position = resultString.indexOf("\"");
		while (position >= 0) {
			part1 = resultString.substring(0, position);
			part2 = resultString.substring(position + 1);
			resultString = part1 + part2;
			position = resultString.indexOf("\"");
		}
		position = resultString.indexOf("'");
		while (position >= 0) {
			part1 = resultString.substring(0, position);
			part2 = resultString.substring(position + 1);
			resultString = part1 + part2;
			position = resultString.indexOf("'");
		}

		return resultString;
	}

	public static final Insets getDefaultEditInsets() {
		// Built once from the inset options, so later changes to those options are not reflected
		// here.
		if (defaultEditInsets == null) {
			defaultEditInsets =
				new Insets(getOptionValueInteger("editInsetTop"), getOptionValueInteger("editInsetLeft"),
					getOptionValueInteger("editInsetBottom"), getOptionValueInteger("editInsetRight"));
		}
		return defaultEditInsets;
	}

	public static String[] getFontList() {
		return getSystemFontNames();
	}

}
