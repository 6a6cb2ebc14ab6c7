package doc;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.TimeZone;

/**
 * Holds the option table as statics, with each row located through optionPointers by its tag.
 * reset() must run before any setter, because it builds that map and the expandedCache array.
 */
public class Globals {

	
	private static Insets defaultEditInsets;
	private Hashtable serverConstants;


	private boolean iniFileLoaded = false;
	private static Globals currentGlobals;
	private static Hashtable optionPointers;
	private static String[] expandedCache;
	private String iniFile;
	// Option rows: [1] tag, [4] default force flag, [5] force flag, [8] value type,
	// [9] list entries, [10] value, [13] value used when none is given
	private static Object[][] options;
	
	public static final void launchEditor() {
		populateScanLists();
		new PropertySheet(true, null);
	}
	
	public static final void launchEditorNoSave() {
		launchEditorNoSave(null);
	}
	
	public static final void launchEditorNoSave(String section) {
		populateScanLists();
		new PropertySheet(false, null);
	}
	
	/**
	 * The result is cut to 16 characters whatever the pattern. With the default pattern, "SS"
	 * prints 3 digits when milliseconds exceed 99, so 17 characters become 16 and the last
	 * millisecond digit is dropped.
	 */
	public static final String now(String format) {
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		SimpleDateFormat sdf;
		if (format == null)
			sdf = new SimpleDateFormat("yyyyMMddHHmmssSS");
		else
			sdf = new SimpleDateFormat(format);
		sdf.setTimeZone(TimeZone.getDefault());
		String formatted = sdf.format(cal.getTime());
		return formatted.length() > 16 ? formatted.substring(0, 16) : formatted;
	}
	
	/**
	 * Replaces only the first match, and matching ignores case: replace("Foo.BAR", "bar", "x")
	 * gives "Foo.x". A null newString deletes the match. An empty searchString matches at index 0,
	 * so newString is prepended.
	 */
	public static final String replace(String searchTarget, String searchString, String newString) {
		if ((searchTarget != null) && (searchString != null)) {
			int index = searchTarget.toLowerCase().indexOf(searchString.toLowerCase());
			if (index < 0)
				return searchTarget;
			String leftPart;
			if (index > 0)
				leftPart = searchTarget.substring(0, index);
			else
				leftPart = "";
			String replacement;
			if (newString != null)
				replacement = newString;
			else
				replacement = "";
			String rightPart = "";
			if ((index+searchString.length()) < searchTarget.length())
				rightPart = searchTarget.substring(index+searchString.length());
			return new StringBuffer().append(leftPart).append(replacement).append(rightPart).toString();
		}
		return searchTarget;
	}
	
	/**
	 * Has one slot per option row, at the same index. Every setter below clears the slot of the
	 * row it changes.
	 */
	public static final void resetExpandedCache() {
		expandedCache = new String[options.length];
	}
	
	public static final void reset() {
		defaultEditInsets = null;
		setCurrentGlobals(new Globals());
		// If two rows share a tag, the later row wins.
		optionPointers = new Hashtable();
		for (int i=0; i<options.length; i++)
			optionPointers.put(options[i][1], new Integer(i));
		resetExpandedCache();
	}
	
	public static final void save(String profileName) {
		getCurrentGlobals().saveToIniFile(profileName, false);
	}
	
	public static final void save(String profileName, boolean forceUpdate) {
		getCurrentGlobals().saveToIniFile(profileName, forceUpdate);
	}
	
	public static void setCurrentGlobals(Globals currentGlobals) {
		Globals.currentGlobals = currentGlobals;
	}
	
	public static final void setIniFile(String iniFile, String profileName) {
		// Resets first so values left over from an earlier file are dropped before loading.
		reset();
		getCurrentGlobals();
		Globals.currentGlobals.iniFile = iniFile;
		Globals.currentGlobals.loadFromIniFile(profileName);
	}

	/**
	 * Unlike the setOptionValue overloads, this leaves the force flag [5] untouched. A null value
	 * restores the row's value from [13].
	 */
	public static final void setOptionOldValue(String tag, String value) {
		Integer pointer = (Integer)optionPointers.get(tag);
		if (pointer != null) {
			int idx = pointer.intValue();
			expandedCache[idx] = null;
			if (value == null)
				options[idx][10] = options[idx][13];
			else {
				// If parsing throws, the assignment never happens, so [10] keeps its previous
				// value.
				try {
					if (options[idx][8] == java.lang.String.class)
						options[idx][10] = value;
					else if (options[idx][8] == java.lang.Integer.class)
						options[idx][10] = new Integer(value);
					else if (options[idx][8] == java.lang.Float.class)
						options[idx][10] = new Float(value);
					else if (options[idx][8] == java.lang.Boolean.class)
						options[idx][10] = new Boolean(value);
				}
				catch (Exception e) {
					System.err.println(new StringBuffer("Globals.setOptionOldValue() failed.  Exception=").append(e).toString());
				}
			}
		}
		else {
			System.err.println(new StringBuffer("Globals.setOptionOldValue() failed.  Unknown Option Tag=").append(tag).toString());
			Thread.dumpStack();
		}
	}
	
	public static final void setOptionValue(String tag, boolean value) {
		setOptionValue(tag, value, false);
	}
	
	public static final void setOptionValue(String tag, boolean value, boolean force) {
		Integer pointer = (Integer)optionPointers.get(tag);
		if (pointer != null) {
			int idx = pointer.intValue();
			expandedCache[idx] = null;
			// A forced set marks the row as forced. Otherwise the flag returns to the row's
			// default in [4].
			if (force)
				options[idx][5] = Boolean.TRUE;
			else
				options[idx][5] = options[idx][4];
			try {
				if (options[idx][8] == java.lang.String.class)
					options[idx][10] = new StringBuffer().append(value).toString();
				else if (options[idx][8] == java.lang.Integer.class)
					options[idx][10] = new Integer(value ? 1 : 0);
				else if (options[idx][8] == java.lang.Float.class)
					options[idx][10] = new Float(value ? 1 : 0);
				else if (options[idx][8] == java.lang.Boolean.class)
					options[idx][10] = new Boolean(value);
			}
			catch (Exception e) {
				System.err.println(new StringBuffer("Globals.setOptionValue() failed.  Exception=").append(e).toString());
			}
		}
		else {
			System.err.println(new StringBuffer("Globals.setOptionValue() failed.  Unknown Option Tag=").append(tag).toString());
		}
	}
	
	public static final void setOptionValue(String tag, float value) {
		setOptionValue(tag, value, false);
	}
	
	public static final void setOptionValue(String tag, float value, boolean force) {
		Integer pointer = (Integer)optionPointers.get(tag);
		if (pointer != null) {
			int idx = pointer.intValue();
			expandedCache[idx] = null;
			if (force)
				options[idx][5] = Boolean.TRUE;
			else
				options[idx][5] = options[idx][4];
			try {
				if (options[idx][8] == java.lang.String.class)
					options[idx][10] = new StringBuffer().append(value).toString();
				else if (options[idx][8] == java.lang.Integer.class)
					options[idx][10] = new Integer((int)value);
				else if (options[idx][8] == java.lang.Float.class)
					options[idx][10] = new Float(value);
				else if (options[idx][8] == java.lang.Boolean.class)
					options[idx][10] = new Boolean(value != 0);
			}
			catch (Exception e) {
				System.err.println(new StringBuffer("Globals.setOptionValue() failed.  Exception=").append(e).toString());
			}
		}
		else {
			System.err.println(new StringBuffer("Globals.setOptionValue() failed.  Unknown Option Tag=").append(tag).toString());
		}
	}
	
	public static final void setOptionValue(String tag, int value) {
		setOptionValue(tag, value, false);
	}
	
	public static final void setOptionValue(String tag, int value, boolean force) {
		Integer pointer = (Integer)optionPointers.get(tag);
		if (pointer != null) {
			int idx = pointer.intValue();
			expandedCache[idx] = null;
			if (force)
				options[idx][5] = Boolean.TRUE;
			else
				options[idx][5] = options[idx][4];
			try {
				if (options[idx][8] == java.lang.String.class)
					options[idx][10] = new StringBuffer().append(value).toString();
				else if (options[idx][8] == java.lang.Integer.class)
					options[idx][10] = new Integer(value);
				else if (options[idx][8] == java.lang.Float.class)
					options[idx][10] = new Float(value);
				else if (options[idx][8] == java.lang.Boolean.class)
					options[idx][10] = new Boolean(value != 0);
			}
			catch (Exception e) {
				System.err.println(new StringBuffer("Globals.setOptionValue() failed.  Exception=").append(e).toString());
			}
		}
		else {
			System.err.println(new StringBuffer("Globals.setOptionValue() failed.  Unknown Option Tag=").append(tag).toString());
		}
	}
	
	public static final void setOptionValue(String tag, String value) {
		setOptionValue(tag, value, false);
	}
			
	/**
	 * An unknown tag is ignored without a message. The cache slot is not cleared.
	 */
	private static final void setOptionList(String tag, String[] newList) {
		Integer pointer = (Integer)optionPointers.get(tag);
		if (pointer != null) {
			int idx = pointer.intValue();
			options[idx][9] = newList;
		}
	}
	
	public static final void setOptionListValue(String tag, String value, boolean force) {
		Integer pointer = (Integer)optionPointers.get(tag);
		if (pointer != null) {
			int idx = pointer.intValue();
			expandedCache[idx] = null;
			if (force)
				options[idx][5] = Boolean.TRUE;
			else
				options[idx][5] = options[idx][4];
			// The force flag is already updated when an empty value clears the option.
			if ((value == null) || (value.length() == 0)) {
				options[idx][10] = null;
				return;
			}
			try {
				// Rows typed Float or Boolean are left unchanged here.
				if (options[idx][8] == java.lang.String.class)
					options[idx][10] = value;
				else if (options[idx][8] == java.lang.Integer.class) {
					// Integer list options store the position of the value in the list
					String lst[] = (String[])options[idx][9];
					// The match is case-sensitive. With the list {"Low", "High"}, "High" stores 1.
					// A value not in the list leaves [10] unchanged.
					for (int i=0; i<lst.length; i++) {
						if (lst[i].equals(value)) {
							options[idx][10] = new Integer(i);
							break;
						}
					}
				}
			}
			catch (Exception e) {
				System.err.println(new StringBuffer("Globals.setOptionListValue() failed.  Exception=").append(e).toString());
			}
		}
		else {
			System.err.println(new StringBuffer("Globals.setOptionListValue() failed.  Unknown Option Tag=").append(tag).toString());
		}
	}
	
	public static final void setOptionValue(String tag, String value, boolean force) {
		Integer pointer = (Integer)optionPointers.get(tag);
		if (pointer != null) {
			int idx = pointer.intValue();
			expandedCache[idx] = null;
			if (force)
				options[idx][5] = Boolean.TRUE;
			else
				options[idx][5] = options[idx][4];
			// An empty string clears the value instead of being parsed.
			if ((value == null) || (value.length() == 0)) {
				options[idx][10] = null;
				return;
			}
			// On a parse failure, the cache slot and the force flag have already changed, but [10]
			// keeps its old value.
			try {
				if (options[idx][8] == java.lang.String.class)
					options[idx][10] = value;
				else if (options[idx][8] == java.lang.Integer.class)
					options[idx][10] = new Integer(value);
				else if (options[idx][8] == java.lang.Float.class)
					options[idx][10] = new Float(value);
				else if (options[idx][8] == java.lang.Boolean.class)
					options[idx][10] = new Boolean(value);
			}
			catch (Exception e) {
				System.err.println(new StringBuffer("Globals.setOptionValue() failed.  Exception=").append(e).toString());
			}
		}
		else {
			System.err.println(new StringBuffer("Globals.setOptionValue() failed.  Unknown Option Tag=").append(tag).toString());
		}
	}
}
