/*
 * Tests for the global option table: typed getters with defaults, list options stored as indexes,
 * $(tag) expansion with a cached expanded value, loading and saving the preferences file by
 * profile, the debug mask built from log options, and the string and layout helpers. Each test
 * changes options through the setters and checks them through the getters, so a setter and a
 * getter must agree on a row's stored form. The files read and written all lie under the test's
 * home directory.
 */
package doc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import debug.AppxDebug;

import java.awt.Insets;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

public class GlobalsTest extends ClientTestCase {

	@Test
	public void typedValuesFallBackToDefaultsAndListsMapLabelsToIndexes() {
		// Nothing has been set yet, so these values are the table's defaults.
		assertEquals(8060, Globals.getOptionValueInteger("lastPort"));
		assertEquals(2.625f, Globals.getOptionValueFloat("screenAspect"), 0.0001f);
		assertTrue(Globals.getOptionValueBoolean("autoSelect"));
		Globals.setOptionValue("screenRows", 30);
		Globals.setOptionValue("screenAspect", 1.5f);
		Globals.setOptionValue("autoSelect", false);
		Globals.setOptionValue("remoteHost", "h");
		// An integer set as 30 reads back as the string "30", so each type reads through every
		// getter.
		assertEquals("30", Globals.getOptionValueString("screenRows"));
		assertEquals(1.5f, Globals.getOptionValueFloat("screenAspect"), 0.0001f);
		assertFalse(Globals.getOptionValueBoolean("autoSelect"));
		assertEquals("h", Globals.getOptionValue("remoteHost"));

		// A list option takes a label and stores its index: "Error" is stored as 5.
		Globals.setOptionListValue("debugLogLevel", "Error", false);
		assertEquals(5, Globals.getOptionValueInteger("debugLogLevel"));
		assertEquals("Error", Globals.getOptionValueListString("debugLogLevel", true, true));
		assertEquals("Fatal", Globals.getOptionDefaultValueListString(index("debugNotifyLevel")));
		// "Nothing" is not one of the labels, so the stored index stays at 5.
		Globals.setOptionListValue("debugLogLevel", "Nothing", false);
		assertEquals(5, Globals.getOptionValueInteger("debugLogLevel"));
	}

	@Test
	public void expansionFollowsNestedTagsLegacyNamesAndTheLocalTab() {
		Globals.setOptionValue("remoteHost", "h");
		Globals.setOptionValue("remotePort", 99);
		// $(host) and $(port) read remoteHost and remotePort, and tags nest, so $(themeName)
		// expands to its own default "default".
		assertEquals("h:99 default", Globals.expandAppxString("$(host):$(port) $(themeName)", false));
		// With the second argument true, a backslash in the result becomes a slash.
		assertEquals("defaulta/b", Globals.expandAppxString("$(themeName)a\\b", true));
		// $(now) gives 16 digits, the same length that now(null) returns.
		assertTrue(Globals.expandAppxString("$(now)", false).matches("[0-9]{16}"));
		assertTrue(Globals.expandAppxString("$(rndByte)", false).matches("[0-9]{3}"));

		String expected = home + File.separator + ".appx" + File.separator + "cache" + File.separator
				+ "h" + File.separator + "99" + File.separator + "Token";
		// The raw getter returns the value before expansion, so the directory has not been made
		// yet.
		assertEquals("$(cachePath)" + File.separator + "Token", Globals.getOptionValueString("tokenCachePath", true, false));
		assertFalse(new File(expected).exists());
		// The plain getter expands the path and creates the directory, as the next two checks
		// show.
		String token = Globals.getOptionValueString("tokenCachePath");
		assertEquals(expected, token);
		assertTrue(new File(token).isDirectory());
		// Expansion leaves the stored raw value as it was.
		assertEquals("$(cachePath)" + File.separator + "Token", Globals.getRawOptionValueString("tokenCachePath", true));

		// With lastTab set to Local, $(host) expands to localhost while $(port) still gives 99.
		Globals.setOptionValue("lastTab", "Local");
		assertEquals("localhost:99", Globals.expandAppxString("$(host):$(port)", false));
	}

	/**
	 * Each setter has to drop the row's cached expanded value; otherwise the old theme name would
	 * still be read back.
	 */
	@Test
	public void everySetterClearsTheExpandedValueOfItsRow() {
		assertEquals("default", Globals.getOptionValueString("themeName"));
		Globals.setOptionValue("themeName", "dark");
		assertEquals("dark", Globals.getOptionValueString("themeName"));
		Globals.setOptionListValue("themeName", "blue", false);
		assertEquals("blue", Globals.getOptionValueString("themeName"));
		Globals.setOptionOldValue("themeName", "red");
		assertEquals("red", Globals.getOptionValueString("themeName"));
		Globals.setOptionValue("themeName", 7);
		assertEquals("7", Globals.getOptionValueString("themeName"));
	}

	/**
	 * [Default:] profileName picks the profile that loads when setIniFile gets null;
	 * [Profile:Section] headers hold each profile's values.
	 */
	@Test
	public void preferencesFileLoadsAProfileAndSavesOnlyForcedValuesThatDifferFromDefaults() throws Exception {
		File ini = new File(home, "two.ini");
		write(ini, "[Default:]\nprofileName=Work\n[Work:Startup]\nremoteHost=w\n"
				+ "[Home:Startup]\nremoteHost=hh\n[Home:Options]\ntoolbarIconSize=Large\n");
		Globals.setIniFile(ini.getPath(), null);
		assertEquals("w", Globals.getOptionValueString("remoteHost"));
		// The Work profile has no Options section, so toolbarIconSize keeps its default of Medium.
		assertEquals("Medium", Globals.getOptionValueString("toolbarIconSize"));

		Globals.setIniFile(ini.getPath(), "Home");
		assertEquals("hh", Globals.getOptionValueString("remoteHost"));
		assertEquals("Large", Globals.getOptionValueString("toolbarIconSize"));
		Globals.setOptionValue("remotePort", 77, true);
		// Forced, but equal to the default Medium, so it is not saved, and the Large value stored
		// for Home goes away.
		Globals.setOptionValue("toolbarIconSize", "Medium", true);
		// Not forced, so save leaves it out even though it differs from the default.
		Globals.setOptionValue("remoteUser", "notForced");
		Globals.save("Home");

		String saved = new String(Files.readAllBytes(ini.toPath()), "UTF-8");
		// Profiles other than the one saved are written back unchanged.
		assertTrue(saved, saved.contains("[Work:Startup]\nremoteHost=w\n"));
		assertTrue(saved, saved.contains("[Home:Startup]\nremoteHost=hh\nremotePort=77\n"));
		assertFalse(saved, saved.contains("toolbarIconSize"));
		assertFalse(saved, saved.contains("notForced"));
	}

	/**
	 * The parent directory "new" does not exist yet, so save has to create it.
	 */
	@Test
	public void saveWithoutAFileWritesTheForcedValuesToTheDefaultProfile() throws Exception {
		File ini = new File(home, "new" + File.separator + "prefs.ini");
		Globals.setIniFile(ini.getPath(), null);
		Globals.setOptionValue("showGridlines", true, true);
		Globals.save(null);
		String saved = new String(Files.readAllBytes(ini.toPath()), "UTF-8");
		// A profile section is a header, then one tag=value line for each saved option, then a
		// blank line.
		assertEquals("[Default:Options]\nshowGridlines=true\n\n", saved);
	}

	@Test
	public void debugMaskHasOneBitPerLogOptionAndLogPrintsOnlyItsBits() {
		// With logConsoleToFile off, the test expects log output on System.err, which it captures
		// below.
		Globals.setOptionValue("logConsoleToFile", false);
		Globals.setOptionValue("logBitsRecv", true);
		Globals.updateDebugMask();
		// Each log option adds its own bit: logBitsRecv alone gives 128.
		assertEquals(128, AppxDebug.debugMask);
		Globals.setOptionValue("logTokenScanList", true);
		Globals.setOptionValue("logBitsSent", true);
		Globals.updateDebugMask();
		// 128 + 64 + 8 = 200, one bit for each of the three options that are on.
		assertEquals(128 + 64 + 8, AppxDebug.debugMask);

		PrintStream err = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out, true));
		try {
			// Bit 8 is in the mask of 200, so this line is printed; bit 4 is not, so the next one
			// is dropped.
			AppxDebug.log(8, "shown");
			AppxDebug.log(4, "hidden");
		} finally {
			System.setErr(err);
		}
		assertEquals("shown", out.toString().trim());
	}

	@Test
	public void helpers() {
		// Medium icons are 24 high; the Both style with Large icons gives 48, and the Text style
		// gives 16.
		assertEquals(24, Globals.getToolbarIconHeight());
		assertEquals(24, Globals.getToolbarContentHeight());
		Globals.setOptionValue("toolbarStyle", "Both");
		Globals.setOptionValue("toolbarIconSize", "Large");
		assertEquals(48, Globals.getToolbarContentHeight());
		Globals.setOptionValue("toolbarStyle", "Text");
		assertEquals(16, Globals.getToolbarContentHeight());

		// The match ignores case, and a null replacement removes what it matches.
		assertEquals("Foo.x", Globals.replace("Foo.BAR", "bar", "x"));
		assertEquals("ac", Globals.replace("abc", "B", null));
		assertEquals(16, Globals.now(null).length());
		// Always three digits, from 000 to 129.
		assertTrue(Globals.rndByteString().matches("0[0-9]{2}|1[0-2][0-9]"));
		// Each token keeps its quotes; a blank string gives null rather than an empty array.
		assertArrayEquals(new String[] { "'a b'", "\"c\"", "d" }, Globals.parseQuotedStrings(" 'a b' \"c\" d"));
		assertNull(Globals.parseQuotedStrings("  "));
		// An opening quote with no closing one gives the input back as it was.
		assertEquals("'open", Globals.parseFirstQuotedString("'open"));
		assertEquals("x", Globals.stripQuotesFromString("'x'"));
		// Quotes are stripped only when both ends carry the same kind.
		assertEquals("'x\"", Globals.stripQuotesFromString("'x\""));
		assertEquals("ab", Globals.stripAllQuotesFromString("a\"'b"));
		assertTrue(Globals.isISOControl('!'));
		assertFalse(Globals.isISOControl(' '));
		assertFalse(Globals.isWindowsOS());
		assertEquals(home + File.separator + ".appx", Globals.getClientUserHome());
		assertEquals(home + File.separator + ".appx" + File.separator + "preferences.ini", Globals.getIniFile());
		assertEquals(new Insets(0, 1, 0, 0), Globals.getDefaultEditInsets());
		assertTrue(Globals.getFontList().length > 0);
	}

	/**
	 * Unknown tags read as null, 0 or not editable, and a setter for one changes nothing.
	 */
	@Test
	public void unknownTagsAndBadValuesLeaveTheTableAsItWas() {
		assertNull(Globals.getOptionValue("noSuchTag"));
		assertEquals(0, Globals.getOptionValueInteger("noSuchTag"));
		assertFalse(Globals.getOptionEditable("noSuchTag"));
		Globals.setOptionValue("noSuchTag", "x");

		Globals.setOptionValue("screenRows", 30);
		// A value that does not parse as the row's type is ignored, and the row keeps 30.
		Globals.setOptionValue("screenRows", "abc");
		assertEquals(30, Globals.getOptionValueInteger("screenRows"));
		Globals.setOptionOldValue("screenRows", "1.5");
		assertEquals(30, Globals.getOptionValueInteger("screenRows"));
		// An empty string puts the row back to its default of 21.
		Globals.setOptionValue("screenRows", "");
		assertEquals(21, Globals.getOptionValueInteger("screenRows"));

		Globals.setOptionOldValue("embedApplet", null);
		assertTrue(Globals.getOptionValueBoolean("embedApplet"));
	}

	/**
	 * Rows in the Experimental section count and map only while showExperimental is on.
	 */
	@Test
	public void hiddenRowsCountOnlyWithShowExperimental() {
		assertEquals(0, Globals.getOptionCount("Experimental"));
		assertNull(Globals.getOptionMapping("Experimental"));
		assertNull(Globals.getOptionMapping("NoSuchSection"));
		int[] debug = Globals.getOptionMapping("Debug");
		// Five entries, the first being the section's own header row.
		assertEquals(5, debug.length);
		assertEquals("[Debug]", Globals.getOptionTag(debug[0]));
		int visible = Globals.getOptionCount();

		Globals.setOptionValue("showExperimental", true);
		assertEquals(25, Globals.getOptionCount("Experimental"));
		// The count grows by the 25 Experimental rows plus their section header row.
		assertEquals(visible + 25 + 1, Globals.getOptionCount());
		// A null section maps every row in the table.
		assertEquals(Globals.getCompleteOptionCount(), Globals.getOptionMapping(null).length);
		assertTrue(Globals.getOptionEditable(index("loggingEnabled")));
	}

	private static void write(File file, String text) throws Exception {
		Files.write(file.toPath(), text.getBytes("UTF-8"));
	}
}
