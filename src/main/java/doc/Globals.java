/*
 * Keeps one static table of client settings, each row holding a tag, section, flags, value type,
 * choice list, set value and internal default, and serves typed reads and writes by tag. Most
 * reads prefer the set value and fall back to the internal default; expanding string reads also
 * substitute $(tag) tokens through expandAppxString and keep the result in expandedCache until a
 * setter or resetExpandedCache clears that slot. Setters convert their argument to the row's type
 * and decide whether the row is marked for saving. setIniFile resets the lookup state and loads
 * each row from an INI profile section, and save writes marked rows back, leaving out values equal
 * to their defaults. Helpers for token replacement, quoted-string parsing, timestamps, toolbar
 * sizing and the debug mask build on the same lookups.
 */
package doc;

import debug.AppxDebug;

import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.io.File;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

import view.CharView;

/**
 * Globals contains all globally accessible APPX configuration settings: the class for finding
 * options, appxhome, etc.
 *
 * Holds the option table as statics, with each row located through optionPointers by its tag.
 * reset() must run before any setter, because it builds that map and the expandedCache array.
 */
public class Globals
{
  /**
   * getIniFileDefault joins this to getClientUserHome() when setIniFile has not stored an explicit
   * path.
   */
  private static final String DEFAULT_INI_FILENAME = "preferences.ini";
  // Enumerations for accessing options
  private static final int OPTION_SECTION                      = 0;
  private static final int OPTION_TAG                          = 1;
  private static final int OPTION_HIDDEN                       = 2;
  private static final int OPTION_EDIT_AT_RUNTIME              = 3;
  /**
   * The non-forced setValue and setOptionListValue calls copy this column into OPTION_FORCESAVE,
   * so rows with TRUE here are marked for saving as soon as they are assigned.
   */
  private static final int OPTION_AUTOSAVE                     = 4;
  /**
   * saveToIniFile writes a real value only for rows whose entry here is TRUE; when no INI file was
   * loaded it still visits the other rows but passes null for them.
   */
  private static final int OPTION_FORCESAVE                    = 5;
  /**
   * When TRUE, expanding string reads pass the value through expandAppxString before caching it.
   */
  private static final int OPTION_EXPANDSTRING                 = 6;
  /**
   * When TRUE, expanding string reads hand the cached value to Secure.createDirs each time the
   * cache slot is refilled.
   */
  private static final int OPTION_CREATEDIRS                   = 7;
  private static final int OPTION_DATATYPE                     = 8;
  private static final int OPTION_DATALIST                     = 9;
  private static final int OPTION_VALUE                        = 10;
  private static final int OPTION_DEFAULT                      = 11;
  /**
   * Holds the startup parameter name of the row and is returned by getOptionOldTag.
   */
  private static final int OPTION_OLD_TAG                      = 12;
  /**
   * setOptionOldValue(tag, null) copies this entry into OPTION_VALUE.
   */
  private static final int OPTION_OLD_VAL                      = 13;
  private static final int OPTION_DESC                         = 14;
// enumerations
public static final String CONNECT_MODE_BOTH              = "both";
/**
 * Peers of CONNECT_MODE_BOTH, whose text matches the internal default of the connectMode row.
 */
public static final String CONNECT_MODE_REMOTE            = "remote";
public static final String CONNECT_MODE_LOCAL             = "local";

/**
 * The scalingQuality row's internal default is the same text as SCALING_QUALITY_HIGH.
 */
public static final String SCALING_QUALITY_HIGH           = "high";
public static final String SCALING_QUALITY_LOW            = "low";

/**
 * Builds the choice lists for list-style options and stores them into the OPTION_DATALIST column
 * of their rows. The table rows were created while these static lists were still null, so until
 * this runs those rows have no list. The tileModeList check makes later calls return at once, so
 * the font and charset queries run only once per class load.
 */
private static final void populateScanLists() {
  if (tileModeList != null) return;                              // Exit immediately if already done
  tileModeList = new String[] {"", "expand",
                  "center", "ne", "nw", "se", "sw",
                  "n", "s", "e", "w"};
  iconSizeList = new String[] {"Small", "Medium", "Large"};
  iconStyleList = new String[] {"Icons", "Text", "Both"};
  // Both lists are read from the running Java platform and host rather than fixed in code.
  fontList = getSystemFontNames();
  encodingList = getEncodingList();
  // setOptionList ignores unknown tags without a message, so a tag here that matches no row leaves
  // nothing changed.
  setOptionList("baseTilingMode", tileModeList);
  setOptionList("toolbarIconSize", iconSizeList);
  setOptionList("toolbarStyle", iconStyleList);
setOptionList("baseFontName", fontList);
setOptionList("characterEncoding", encodingList);
}

  /**
   * Charset.availableCharsets returns a map sorted by canonical charset name, so the array comes
   * out in that sorted order; it is sized from map.size() and filled in one pass over the keys.
   */
  private static final String[] getEncodingList() {
    Iterator it;
    Map map = Charset.availableCharsets();
    it = map.keySet().iterator();
    String[] keys = new String[map.size()];
    int x=0;
    while (it.hasNext()) {
      keys[x++] = (String) it.next();
    }
    return keys;
  }

  /**
   * Queried afresh on every call; getFontList uses this too, while populateScanLists keeps its
   * first result in fontList.
   */
  private static final String[] getSystemFontNames() {
    return GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
  }

  /**
   * Rebuilds AppxDebug.debugMask from fifteen logging options, giving each its own power of two so
   * the sum works as a bit set. Example: with only logServerRequests and logBitsSent on, the mask
   * is 2 + 64 = 66. It starts from 0, so options turned off since the last call drop out of the
   * mask.
   */
  public static final void updateDebugMask() {
    AppxDebug.debugMask = 0;
    if (getOptionValueBoolean("logClassCreation")) AppxDebug.debugMask += 1;
    if (getOptionValueBoolean("logServerRequests")) AppxDebug.debugMask += 2;
    if (getOptionValueBoolean("logObjectEvents")) AppxDebug.debugMask += 4;
    if (getOptionValueBoolean("logTokenScanList")) AppxDebug.debugMask += 8;
    if (getOptionValueBoolean("logGetFileList")) AppxDebug.debugMask += 16;
    if (getOptionValueBoolean("logGetFieldList")) AppxDebug.debugMask += 32;
    if (getOptionValueBoolean("logBitsSent")) AppxDebug.debugMask += 64;
    if (getOptionValueBoolean("logBitsRecv")) AppxDebug.debugMask += 128;
    if (getOptionValueBoolean("logKeyboardEvents")) AppxDebug.debugMask += 256;
    if (getOptionValueBoolean("logTopBoxTitle")) AppxDebug.debugMask += 512;
    if (getOptionValueBoolean("logConsoleToFile")) AppxDebug.debugMask += 1024;
    if (getOptionValueBoolean("logKeyboardEventStack")) AppxDebug.debugMask += 2048;
    if (getOptionValueBoolean("logRawWidgetData")) AppxDebug.debugMask += 4096;
    if (getOptionValueBoolean("logRawEventData")) AppxDebug.debugMask += 8192;
    if (getOptionValueBoolean("logFileTransfers")) AppxDebug.debugMask += 16384;
  }

  /**
   * Styles other than Icons reserve 16 extra pixels on top of the icon height. Example: style Both
   * with Medium icons gives 24 + 16 = 40, and style Text gives 0 + 16 = 16.
   */
  public static final int getToolbarContentHeight() {
    if (getOptionValueString("toolbarStyle").equals("Icons"))
      return getToolbarIconHeight();
    else
      return getToolbarIconHeight()+16;
  }

  /**
   * Maps toolbarIconSize to pixels, ignoring case: Small 16, Medium 24, Large 32. The Text style
   * shows no icons and returns 0 before the size is looked at.
   */
  public static final int getToolbarIconHeight() {
    String iSize;
    if (getOptionValueString("toolbarStyle").equals("Text")) return 0;
    if (getOptionValueString("toolbarIconSize") != null) {
      iSize = getOptionValueString("toolbarIconSize");
      if (iSize.equalsIgnoreCase("Small"))
        return 16;
      else if (iSize.equalsIgnoreCase("Medium"))
        return 24;
      else if (iSize.equalsIgnoreCase("Large"))
        return 32;
    }
    // Reached for a null size or a name outside the three known ones; the result matches Medium.
    return 24;
  }

  // Random byte value left-padded with zeros to at least three digits
  public static final String rndByteString() {
    // Example: rndByte() giving 7 becomes "007" and 42 becomes "042"; since values never exceed
    // 127, the result is exactly three digits.
    String v = String.valueOf(rndByte());
    while (v.length() < 3) v = "0"+v;
    return v;
  }

  /**
   * Random.nextInt(128) yields 0 to 127 inclusive, drawn from the shared random field.
   */
  public static final int rndByte() {
    return random.nextInt(128);
  }

/**
 * Substitutes $(tag) tokens with option values. Values are fetched through getOptionValueString,
 * which expands and caches them itself, so references that nest, such as tokenCachePath containing
 * $(cachePath), are fully resolved before insertion. When adjustSlashes is true, the finished text
 * has every slash of either kind turned into File.separatorChar.
 */
public static final String expandAppxString(String tokenizedString, boolean adjustSlashes) {
  String tagName;

  // Null comes back as null, and text without "$(" skips all lookups and comes back as the same
  // object.
  if (tokenizedString == null) return null;
  if (tokenizedString.indexOf("$(") < 0) return tokenizedString;

  // Map legacy token names to their current option tags
  tokenizedString = replace(tokenizedString, "$(host)", "$(remoteHost)");
  tokenizedString = replace(tokenizedString, "$(user)", "$(remoteUser)");
  tokenizedString = replace(tokenizedString, "$(pathname)", "$(enginePath)");
  tokenizedString = replace(tokenizedString, "$(pid)", "$(lastPid)");
  tokenizedString = replace(tokenizedString, "$(port)", "$(remotePort)");
  
  // When the last login tab was Local, remoteHost tokens become localhost before the option scan,
  // so the stored remoteHost value is not used. The null check comes first because lastTab has no
  // internal default.
  if (getOptionValueString("lastTab") != null && getOptionValueString("lastTab").equals("Local")) {
    tokenizedString = replace(tokenizedString, "$(remoteHost)", "localhost");
  }
  
  // $(now) and $(rndByte) have no option rows, so they are handled before the table scan; the time
  // text comes from now() with DATE_FORMAT_APPX_RAW and is at most 16 characters.
  if (tokenizedString.indexOf("$(now)") >= 0)
    tokenizedString = replace(tokenizedString, "$(now)", now(DATE_FORMAT_APPX_RAW));
  if (tokenizedString.indexOf("$(rndByte)") >= 0)
    tokenizedString = replace(tokenizedString, "$(rndByte)", rndByteString());
  // Scans every row in table order and replaces its token where present. Example: the cachePath
  // default "$(cacheRoot)/$(host)/$(port)" first has host and port renamed to remoteHost and
  // remotePort; with remotePort at its default 0 and remoteHost unset, those become "0" and the
  // empty string, because replace treats a null value as empty.
  for (int x=0; x<options.length; x++) {                        // Scan options for tags
    tagName = (String) options[x][OPTION_TAG];                   // Get a copy of the option name
    if (tokenizedString.indexOf("$("+tagName+")") >= 0) {        // See if string found
      tokenizedString = replace(tokenizedString, "$("+tagName+")",
                                getOptionValueString(tagName));
    }
  }
  // Only the final text is adjusted; getOptionValueString passes false here, so cached option
  // values keep their slashes as written.
  if (adjustSlashes) {                                           // Clean up the resulting PATH
    if (File.separatorChar == '/')
      tokenizedString = tokenizedString.replace("\\", "/");
    else tokenizedString = tokenizedString.replace("/", "\\");
  }
  return tokenizedString;
}




/**
 * Before reset() has built optionPointers the option table cannot be queried, so the JVM's
 * user.home property is read directly; afterwards the userHome option, whose default is that same
 * property, is used. Example: user.home of /home/u on a Unix system gives /home/u/.appx.
 */
public static final String getClientUserHome() {
  if (optionPointers == null)
    return getSysProp("user.home")+File.separatorChar+".appx";
  else return getOptionValueString("userHome")+File.separatorChar+".appx";
}

public static Globals getCurrentGlobals() {                   // Retrieve the Globals instance
  // reset() also rebuilds optionPointers and clears expandedCache, so the first call here sets up
  // the lookup tables as well as the instance.
  if (currentGlobals == null) reset();                          // Construct on first demand
  return currentGlobals;                                        // Return the global instance
}

/**
 * Uses the path stored on the current instance by setIniFile and otherwise falls back to
 * preferences.ini under the client user home. reset() replaces the instance, so a path stored
 * earlier is dropped until setIniFile runs again.
 */
public static final String getIniFile() {
  return getCurrentGlobals().iniFile == null ?
         getIniFileDefault()
         :
         getCurrentGlobals().iniFile;
}

private static final String getIniFileDefault() {
  return getClientUserHome()+File.separatorChar+DEFAULT_INI_FILENAME;
}

/**
 * The index is a row position, as returned by getOptionMapping; the cast expects the Boolean
 * constants the table stores in this column.
 */
public final static boolean getOptionAutoSave(int index) {
  return ((Boolean)options[index][OPTION_AUTOSAVE]).booleanValue();
}

/**
 * Returns the row indexes that getOptionCount(section) counts, in table order, so callers can
 * address visible rows through the index-based getters. A null section selects all sections, and
 * hidden rows are included only while showExperimental is true. Example: section OutputEdit has
 * five rows, none hidden, so the result holds their five consecutive indexes; section Experimental
 * with showExperimental false has a count of 0 and gives null.
 */
public static final int[] getOptionMapping(String section) {
  int x=0;
  int cnt = getOptionCount(section);
  // Null, not an empty array, signals that no row matched.
  if (cnt <= 0) return null;                                     // [^] No options found
  // Sized from the count pass; both passes apply the same filter, so x ends exactly at cnt as long
  // as showExperimental does not change between them.
  int[] ret = new int[cnt];
  int i=0;                                                       // Pointer in source array
  while ( i<options.length ) {                                   // Scan source array (all literals)
    if ( section == null || options[i][OPTION_SECTION].equals(section)) {
      // The identity test against Boolean.FALSE works because every row stores the shared Boolean
      // constants in its hidden column.
      if (options[i][OPTION_HIDDEN] == Boolean.FALSE || getOptionValueBoolean("showExperimental"))
        ret[x++] = i;                                            // Set pointer to current index
    }
    i++;
  }
  return ret;
}

/**
 * Counts every row, including hidden ones and the section header rows whose tags start with '['.
 */
public final static int getCompleteOptionCount() {
  return options.length;
}

public final static int getOptionCount() {
  return getOptionCount(null);
}

/**
 * Counts the rows getOptionMapping would return for the same section.
 * getOptionValueBoolean("showExperimental") is consulted only for hidden rows, because the FALSE
 * test short-circuits for the rest.
 */
public final static int getOptionCount(String section) {
  int cnt = 0;
  for (int x = 0; x < options.length; x++) {
    if ( section == null || options[x][OPTION_SECTION].equals(section)) {
      if (options[x][OPTION_HIDDEN] == Boolean.FALSE || getOptionValueBoolean("showExperimental"))
        cnt++;
    }
  }
  return cnt;
}

/**
 * Returns the row's Class object, which in this table is String, Integer, Float or Boolean and
 * decides how every getter and setter converts values.
 */
public final static Object getOptionDataType(int index) {
  return options[index][OPTION_DATATYPE];
}

/**
 * Returns the row's String[] choice list or null; the rows filled by populateScanLists have no
 * list until that has run.
 */
public final static Object getOptionDataList(int index) {
  return options[index][OPTION_DATALIST];
}

/**
 * Converts the row's internal default to text, ignoring any set value; unknown tags print an error
 * with a stack trace and give null.
 */
public static final String getOptionDefaultValueString(String tag) {
  Integer ptr = (Integer) optionPointers.get(tag);              // Retrieve the data pointer
  if (ptr != null)                                              // If valid, calculate
    return getOptionDefaultValueString(ptr.intValue());         // index pointer
  else {
    System.err.println("Globals.getOptionDefaultValueString() failed.  Unknown Option Tag="+tag);
    Thread.dumpStack();
    return null;                                                // Return null if not valid
    }
}

public final static String getOptionDescription(int index) {
  return (String) options[index][OPTION_DESC];
}

public final static boolean getOptionEditable(int idx) {
  // While the main window is connected, only options flagged edit-at-runtime may change.
  // Otherwise every option is editable.
  if (CharView.mainWindow != null && CharView.mainWindow.isConnected()) {
    if (!((Boolean)options[idx][OPTION_EDIT_AT_RUNTIME]).booleanValue())
      return false;
  }
  return true;
}

/**
 * Unknown tags print an error with a stack trace and count as not editable.
 */
public static final boolean getOptionEditable(String tag) {
  Integer ptr = (Integer) optionPointers.get(tag);              // Get the data pointer
  if (ptr != null)                                              // Valid?  Then cast data
    return getOptionEditable(ptr.intValue());                   // Return the real data
  else {
    System.err.println("Globals.getOptionEditable() failed.  Unknown Option Tag="+tag);
    Thread.dumpStack();
    return false;                                               // Return unknown if not valid
  }
}

/**
 * Gives the default as it appears in a choice list: String rows return the text itself and Integer
 * rows return the list entry at the default's position. Example: debugLogLevel's default 0 selects
 * element 0 of AppxDebug.severityText. Float and Boolean rows give null, and a missing list or an
 * index past its end throws, is printed and gives null.
 */
public static final String getOptionDefaultValueListString(int idx) {
  String[] list;
  String result = null;

  Object obj = options[idx][OPTION_DEFAULT];
  // Rows with no internal default, such as remoteHost, return null before any cast.
  if (obj == null) return null;

  try {

    if (options[idx][OPTION_DATATYPE] == String.class)
      result = (String) obj;
    else if (options[idx][OPTION_DATATYPE] == Integer.class) {
      list = (String[]) options[idx][OPTION_DATALIST];
      result = list[((Integer)obj).intValue()];
    }

  }
  catch (Exception e) {
    System.err.println("Globals.getOptionDefaultValueString() failed.  Exception="+e);
  }

  return result;
}

/**
 * Converts the internal default to text by row type. Example: remotePort's Integer 0 gives "0" and
 * screenAspect's Float 2.625 gives "2.625". saveToIniFile compares stored values against this text
 * to leave defaults out of the file.
 */
public static final String getOptionDefaultValueString(int idx) {
  String result = null;

  Object obj = options[idx][OPTION_DEFAULT];
  if (obj == null) return null;

  try {

    if (options[idx][OPTION_DATATYPE] == String.class)
      result = (String) obj;
    else if (options[idx][OPTION_DATATYPE] == Integer.class)
      result = ((Integer)obj).toString();
    else if (options[idx][OPTION_DATATYPE] == Float.class)
      result = ((Float)obj).toString();
    else if (options[idx][OPTION_DATATYPE] == Boolean.class)
      result = ((Boolean)obj).toString();

  }
  catch (Exception e) {
    System.err.println("Globals.getOptionDefaultValueString() failed.  Exception="+e);
  }

  return result;
}

/**
 * Starts as FALSE in the table and changes only when a setter runs, becoming TRUE on a forced call
 * or a copy of OPTION_AUTOSAVE otherwise.
 */
public final static boolean getOptionForceSave(int index) {
  return ((Boolean)options[index][OPTION_FORCESAVE]).booleanValue();
}

/**
 * Returns the startup parameter name of the row, such as "host" for remoteHost, or null for rows
 * that have none.
 */
public final static String getOptionOldTag(int index) {
  return (String) options[index][OPTION_OLD_TAG];
}


public final static String getOptionSection(int index) {
  return (String) options[index][OPTION_SECTION];
}

public final static String getOptionTag(int index) {
  return (String) options[index][OPTION_TAG];
}

/**
 * Returns the stored object with no fallback to the internal default and no type conversion, so an
 * unset row gives null even when it has a default; unknown tags print an error with a stack trace.
 */
public static final Object getOptionValue(String tag) {
  Integer ptr = (Integer) optionPointers.get(tag);              // Retrieve the data pointer
  Object result = null;
  if (ptr != null) {
    int idx = ptr.intValue();
    result = options[idx][OPTION_VALUE];
  }
  else {
    System.err.println("Globals.getOptionValue() failed.  Unknown Option Tag="+tag);
    Thread.dumpStack();
  }
  return result;
}



// Getting Option Values from Object cast value
    public static final boolean getOptionValueBoolean(String optionName) {
        // Uses the set value or, when unset, the internal default, then converts by row type:
        // String rows are true only for "true" in any case, Integer rows for nonzero, and Float
        // rows after truncation to int, so 0.5 reads false. A null object under a numeric or
        // Boolean type throws inside the try and gives false, and an unknown tag prints an error
        // with a stack trace and gives false.
        Integer ptr = (Integer) optionPointers.get(optionName);
        Object obj = null;
        boolean ret = false;
        if (ptr != null) {
            int i = ptr.intValue();
            if ((obj = options[i][OPTION_VALUE]) == null) {   //  if null in options, get from internal defaults
                obj = options[i][OPTION_DEFAULT];
            }
            try {
                if ((options[i][OPTION_DATATYPE]) == String.class) {
                    ret = new Boolean((String) obj).booleanValue();
                } else if ((options[i][OPTION_DATATYPE]) == Integer.class) {
                    ret = ((Integer) obj).intValue() != 0;
                } else if ((options[i][OPTION_DATATYPE]) == Float.class) {
                    ret = ((Float) obj).intValue() != 0;
                } else if ((options[i][OPTION_DATATYPE]) == Boolean.class) {
                    ret = ((Boolean) obj).booleanValue();
                }
            } catch (Exception e) {
                System.err.println("Globals.getOptionValueBoolean() failed.  Exception=" + e);
            }
        } else {
            System.err.println("Globals.getOptionValueBoolean() failed.  Unknown Option Tag=" + optionName);
            Thread.dumpStack();
        }
        return ret;
    }

    public static final float getOptionValueFloat(String optionName) {
        // Same lookup and fallback as getOptionValueBoolean, converted to float: Boolean rows give
        // 1 or 0 and String rows are parsed. Example: timeoutMultiplier's default Float 1 gives
        // 1.0. Parse failures, a null object and unknown tags all end with 0.
        Integer ptr = (Integer) optionPointers.get(optionName);
        Object obj = null;
        float ret = 0;
        if (ptr != null) {
            int i = ptr.intValue();
            if ((obj = options[i][OPTION_VALUE]) == null) {   //  if null in options, get from internal defaults
                obj = options[i][OPTION_DEFAULT];
            }
            try {
                if ((options[i][OPTION_DATATYPE]) == String.class) {
                    ret = new Float((String) obj).floatValue();
                } else if ((options[i][OPTION_DATATYPE]) == Integer.class) {
                    ret = ((Integer) obj).intValue();
                } else if ((options[i][OPTION_DATATYPE]) == Float.class) {
                    ret = ((Float) obj).floatValue();
                } else if ((options[i][OPTION_DATATYPE]) == Boolean.class) {
                    ret = ((Boolean) obj).booleanValue() ? 1 : 0;
                }
            } catch (Exception e) {
                System.err.println("Globals.getOptionValueFloat() failed.  Exception=" + e);
            }
        } else {
            System.err.println("Globals.getOptionValueFloat() failed.  Unknown Option Tag=" + optionName);
            Thread.dumpStack();
        }
        return ret;
    }

    /**
     *
     * @param optionName option tag name
     */
    public static final int getOptionValueInteger(String optionName) {
        // Float rows truncate toward zero, so screenAspect's default 2.625 reads as 2. String rows
        // parse as decimal text, so "12" gives 12, while unparsable text is caught and gives 0, as
        // do a null object and an unknown tag.
        Integer ptr = (Integer) optionPointers.get(optionName);
        Object obj = null;
        int ret = 0;
        if (ptr != null) {
            int i = ptr.intValue();
            if ((obj = options[i][OPTION_VALUE]) == null) {   //  if null in options, get from internal defaults
                obj = options[i][OPTION_DEFAULT];
            }
            try {
                if ((options[i][OPTION_DATATYPE]) == String.class) {
                    ret = new Integer((String) obj).intValue();
                } else if ((options[i][OPTION_DATATYPE]) == Integer.class) {
                    ret = ((Integer) obj).intValue();
                } else if ((options[i][OPTION_DATATYPE]) == Float.class) {
                    ret = ((Float) obj).intValue();
                } else if ((options[i][OPTION_DATATYPE]) == Boolean.class) {
                    ret = ((Boolean) obj).booleanValue() ? 1 : 0;
                }
            } catch (Exception e) {
                System.err.println("Globals.getOptionValueInteger() failed.  Exception=" + e);
            }
        } else {
            System.err.println("Globals.getOptionValueInteger() failed.  Unknown Option Tag=" + optionName);
            Thread.dumpStack();
        }
        return ret;
    }

    public static final String getOptionValueString(String optionName) {
        // Expanding read with fallback to the internal default, the form used by most lookups
        // inside this class.
        return getOptionValueString(optionName, true);
    }

    public static final String getOptionValueString(String optionName, boolean getInternalDefault) {
        // Expanding read; with getInternalDefault false an unset row returns null instead of its
        // default, unless the cache slot was already filled.
        return getOptionValueString(optionName, getInternalDefault, true);
    }

    /**
     *
     * Returns the raw option value string, without % substitution.
     *
     */
    public static final String getRawOptionValueListString(String optionName, boolean getInternalDefault) {
        // Like getOptionValueListString but never reads or fills expandedCache and never expands
        // tokens. String rows return their text and Integer rows the list entry at the stored
        // position; Float and Boolean rows give null. Example: debugNotifyLevel at its default 6
        // returns element 6 of its list, while an index past the list end is caught and gives
        // null.
        Integer ptr = (Integer) optionPointers.get(optionName);
        Object obj = null;
        String ret = null;
        if (ptr != null) {
            int i = ptr.intValue();
            if (((obj = options[i][OPTION_VALUE]) == null) && (getInternalDefault)) {   //  if null in options, get from internal defaults
                obj = options[i][OPTION_DEFAULT];
            }
            if (obj == null) {
                return null;
            }
            try {
                if ((options[i][OPTION_DATATYPE]) == String.class) {
                    ret = (String) (obj);
                } else if ((options[i][OPTION_DATATYPE]) == Integer.class) {
                    String values[] = (String[]) options[i][OPTION_DATALIST];
                    ret = values[((Integer) (obj)).intValue()];  // Send back raw value, no % substitution
                }
            } catch (Exception e) {
                System.err.println("Globals.getRawOptionValueListString() failed.  Exception=" + e);
            }
        } else {
            System.err.println("Globals.getRawOptionValueListString() failed.  Unknown Option Tag=" + optionName);
            Thread.dumpStack();
        }
        return ret;
    }

    /**
     *
     * @param optionName string used by hashtable lookup
     *
     */
    public static final String getOptionValueListString(String optionName, boolean getInternalDefault, boolean doExpansion) {
        // Returns list-style options as the displayed entry rather than the stored index. With
        // doExpansion the result goes through the same expandedCache slot that
        // getOptionValueString uses, so whichever method fills the slot first decides the cached
        // text for both until a setter clears it.
        Integer ptr = (Integer) optionPointers.get(optionName);
        Object obj = null;
        String ret = null;
        if (ptr != null) {
            int i = ptr.intValue();
            // A filled slot skips the row entirely; a read without expansion always recomputes
            // from the row and leaves the cache untouched.
            if ((expandedCache[i] == null) || (!doExpansion)) {
                if (((obj = options[i][OPTION_VALUE]) == null) && (getInternalDefault)) {   //  if null in options, get from internal defaults
                    obj = options[i][OPTION_DEFAULT];
                }
                // Returning here leaves the slot empty, so the next expanding call looks at the
                // row again.
                if (obj == null) {
// if not found return null
                    return null;
                }
                try {
                    if ((options[i][OPTION_DATATYPE]) == String.class) {
                        ret = (String) (obj);
                    } else if ((options[i][OPTION_DATATYPE]) == Integer.class) {
                        String values[] = (String[]) options[i][OPTION_DATALIST];
                        ret = values[((Integer) (obj)).intValue()];  // Send back raw value, no % substitution
                    }
                } catch (Exception e) {
                    System.err.println("Globals.getOptionValueListString() failed.  Exception=" + e);
                }
                // Only expanding reads store into the slot, so raw reads never place unexpanded
                // text there.
                if (doExpansion) {
                    if (options[i][OPTION_EXPANDSTRING] == Boolean.TRUE) {
                        expandedCache[i] = expandAppxString(ret, false);
                    } else {
                        expandedCache[i] = ret;
                    }
                    // Runs each time the slot is refilled, which after a setter call on the row is
                    // the next expanding read.
                    if (options[i][OPTION_CREATEDIRS] == Boolean.TRUE) { // isDir
                        Secure.createDirs(expandedCache[i]);
                    }
                }
            }
            if (doExpansion) {     // if it's false getting raw string
                ret = expandedCache[i];
            }
        } else {
            System.err.println("Globals.getOptionValueListString() failed.  Unknown Option Tag=" + optionName);
            Thread.dumpStack();
        }
        return ret;
    }

    /**
     *
     * returns a raw string without %sub%
     */
    public static final String getRawOptionValueString(String optionName, boolean getInternalDefault) {
        // Reads without cache or token expansion and converts every type with toString;
        // saveToIniFile calls it with getInternalDefault false, so unset rows come back as null.
        // Example: a Boolean row set to FALSE gives "false".
        Integer ptr = (Integer) optionPointers.get(optionName);
        Object obj = null;
        String ret = null;
        if (ptr != null) {
            int i = ptr.intValue();
            if (((obj = options[i][OPTION_VALUE]) == null) && (getInternalDefault)) {   //  if null in options, get from internal defaults
                obj = options[i][OPTION_DEFAULT];
            }
            if (obj == null) {
                return null;
            }
            try {    // isDir case is not handled here
                if ((options[i][OPTION_DATATYPE]) == String.class) {
                    ret = (String) (obj);
                } else if ((options[i][OPTION_DATATYPE]) == Integer.class) {
                    ret = (((Integer) (obj)).toString());
                } else if ((options[i][OPTION_DATATYPE]) == Float.class) {
                    ret = (((Float) (obj)).toString());
                } else if ((options[i][OPTION_DATATYPE]) == Boolean.class) {
                    ret = (((Boolean) (obj)).toString());
                }
            } catch (Exception e) {
                System.err.println("Globals.getRawOptionValueString() failed.  Exception=" + e);
            }
        } else {
            System.err.println("Globals.getRawOptionValueString() failed.  Unknown Option Tag=" + optionName);
            Thread.dumpStack();
        }
        return ret;
    }

    public static final String getOptionValueString(String optionName, boolean getInternalDefault, boolean doExpansion) {
        // Without doExpansion this converts the set value, or the default when allowed, on every
        // call. With doExpansion the first call fills expandedCache[i], expanding tokens for rows
        // flagged OPTION_EXPANDSTRING, and later calls return that slot without reading the row,
        // so getInternalDefault has no effect while the slot is filled. Example: an unset
        // cacheRoot yields its default "$(userClientRoot)/cache" on a / separator system, which is
        // expanded through userClientRoot and userHome, cached, and then passed to
        // Secure.createDirs.
        Integer ptr = (Integer) optionPointers.get(optionName);
        Object obj = null;
        String ret = null;
        if (ptr != null) {
            int i = ptr.intValue();
            // Raw reads always take this branch; expanding reads take it only while the slot is
            // empty.
            if ((expandedCache[i] == null) || (!doExpansion)) {
                if (((obj = options[i][OPTION_VALUE]) == null) && (getInternalDefault)) {   //  if null in options, get from internal defaults
                    obj = options[i][OPTION_DEFAULT];
                }
                // Returning here leaves the slot null, so an option with neither value nor usable
                // default is looked up again on each call.
                if (obj == null) {
// if not found return null
                    return null;
                }
                try {
                    if ((options[i][OPTION_DATATYPE]) == String.class) {
                        ret = (String) (obj);
                    } else if ((options[i][OPTION_DATATYPE]) == Integer.class) {
                        ret = (((Integer) (obj)).toString());
                    } else if ((options[i][OPTION_DATATYPE]) == Float.class) {
                        ret = (((Float) (obj)).toString());
                    } else if ((options[i][OPTION_DATATYPE]) == Boolean.class) {
                        ret = (((Boolean) (obj)).toString());
                    }
                } catch (Exception e) {
                    System.err.println("Globals.getOptionValueString() failed.  Exception=" + e);
                }
                // Later expanding reads get the cached text, so token expansion and the directory
                // call happen once per fill rather than once per read.
                if (doExpansion) {
                    if (options[i][OPTION_EXPANDSTRING] == Boolean.TRUE) {
                        expandedCache[i] = expandAppxString(ret, false);
                    } else {
                        expandedCache[i] = ret;
                    }
                    // In this table every row with the isDir flag also has the expand flag, so the
                    // path passed on is already resolved.
                    if (options[i][OPTION_CREATEDIRS] == Boolean.TRUE) { // isDir
                        Secure.createDirs(expandedCache[i]);
                    }
                }
            }
            if (doExpansion) {     // if it's false getting raw string
                ret = expandedCache[i];
            }
        } else {
            System.err.println("Globals.getOptionValueString() failed.  Unknown Option Tag=" + optionName);
            Thread.dumpStack();
        }
        return ret;
    }


    //  Reads a system property
    private static final String getSysProp(String key) {
        // Delegates to Secure.getSystemProperty; the option table calls this during class
        // initialisation for the userHome and clientHome defaults, so those defaults are fixed
        // when the class loads.
        return Secure.getSystemProperty(key);
    }

    /**
     * Treats as control both the standard ISO control characters and the characters above space up
     * to and including '(', that is '!' through '('. Example: '$' and a tab give true, while 'A'
     * and a space give false.
     */
    public static boolean isISOControl(char aChar) {
        if (Character.isISOControl(aChar)) {
            return true;
        }
        if (aChar > ' ' && aChar <= '(')   // put in a few other weird chars
        {
            return true;
        }
        return false;
    }


    // return true if on a windows OS
    public static boolean isWindowsOS() {
        // The match is case-sensitive and reads the property directly through System.getProperty
        // rather than getSysProp.
        return ((System.getProperty("os.name")).indexOf("Windows") == -1) ? false : true;
    }
	
	/**
	 * populateScanLists runs first so list-style rows have their choice lists when the sheet
	 * opens; the first PropertySheet argument is true here and false in launchEditorNoSave.
	 */
	public static final void launchEditor() {
		populateScanLists();
		new PropertySheet(true, null);
	}
	
	public static final void launchEditorNoSave() {
		launchEditorNoSave(null);
	}
	
	/**
	 * Same setup as launchEditor with false as the first PropertySheet argument and the given
	 * section, which the one-argument-free form passes as null.
	 */
	public static final void launchEditorNoSave(String section) {
		populateScanLists();
		new PropertySheet(false, section);
	}
	
	/**
	 * Formats the current time in the default time zone, using DATE_FORMAT_APPX_RAW when format is
	 * null. The result is cut to 16 characters: with the raw pattern, 14 digits of date and time
	 * are followed by milliseconds, which the two-letter SS field prints with two or three digits,
	 * so the cut keeps that form at exactly 16. Any other format producing more than 16 characters
	 * is cut too.
	 */
	public static final String now(String format) {
		Calendar cal = Calendar.getInstance(TimeZone.getDefault());
		SimpleDateFormat sdf;
		if (format == null)
			sdf = new SimpleDateFormat(DATE_FORMAT_APPX_RAW);
		else
			sdf = new SimpleDateFormat(format);
		sdf.setTimeZone(TimeZone.getDefault());
		String formatted = sdf.format(cal.getTime());
		return formatted.length() > 16 ? formatted.substring(0, 16) : formatted;
	}
	
	/**
	 * Replaces only the first occurrence, matching case-insensitively, and keeps the rest of the
	 * target as it was. Example: replace("a$(HOST)b", "$(host)", "x") gives "axb". A null target
	 * or search string returns the target unchanged, and a null newString deletes the match.
	 * Positions found in the lower-cased copies are applied to the original, which assumes
	 * lower-casing leaves the length unchanged.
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
			// When the match ends at the target's last character, the right part stays empty.
			if ((index+searchString.length()) < searchTarget.length())
				rightPart = searchTarget.substring(index+searchString.length());
			return new StringBuffer().append(leftPart).append(replacement).append(rightPart).toString();
		}
		return searchTarget;
	}
	
	/**
	 * Setters clear only the slot of the option they change, so expansions built elsewhere from
	 * that option keep their old text until this runs and every slot is null again.
	 */
	public static final void resetExpandedCache() {
		expandedCache = new String[options.length];
	}
	
	public static final void reset() {
		// Clearing this makes the next getDefaultEditInsets read the four inset options again.
		defaultEditInsets = null;
		// The fresh instance has no INI path, INIFile or server constants; option values live in
		// the static table and survive the reset.
		setCurrentGlobals(new Globals());
		optionPointers = new Hashtable();
		// Maps each row's tag to its position; put overwrites, so a repeated tag would map to its
		// later row.
		for (int i=0; i<options.length; i++)
			optionPointers.put(options[i][OPTION_TAG], new Integer(i));
		// Sized to the table after the map is built, so every index the map hands out has a slot.
		resetExpandedCache();
	}
	
	public static final void save(String profileName) {
		// Writes the rows marked for saving under the given profile, or "Default:" when null. It
		// works on the INIFile created by loadFromIniFile, so setIniFile must have run on the
		// current Globals instance first.
		getCurrentGlobals().saveToIniFile(profileName, false);
	}
	
	public static final void save(String profileName, boolean forceUpdate) {
		// Same as save(profileName) with forceUpdate passed through to saveToIniFile.
		getCurrentGlobals().saveToIniFile(profileName, forceUpdate);
	}
	
	public static void setCurrentGlobals(Globals currentGlobals) {
		// reset() installs a fresh instance through here; whatever instance is installed supplies
		// the INI path and server constants.
		Globals.currentGlobals = currentGlobals;
	}
	
	public static final void setIniFile(String iniFile, String profileName) {
		// Starts from reset(), so the new instance holds no earlier INI path, then records the
		// path and loads every option row from it. Values already in the table serve as fallbacks
		// for keys the file lacks, because reset() keeps them.
		reset();
		getCurrentGlobals();
		Globals.currentGlobals.iniFile = iniFile;
		Globals.currentGlobals.loadFromIniFile(profileName);
	}

	public static final void setOptionOldValue(String tag, String value) {
		// Sets a row from a startup-parameter style value. A null value copies the row's
		// OPTION_OLD_VAL entry, for example TRUE for embedApplet or showDateScans, and a null
		// entry there unsets the row. Text is parsed by row type without the empty-string check
		// the other setters make, so "" fails to parse for Integer rows and keeps the current
		// value. Unlike the other setters it never touches OPTION_FORCESAVE.
		Integer pointer = (Integer)optionPointers.get(tag);
		if (pointer != null) {
			int idx = pointer.intValue();
			// Clearing the slot first makes the next expanding read rebuild it from the new value.
			expandedCache[idx] = null;
			if (value == null)
				options[idx][OPTION_VALUE] = options[idx][OPTION_OLD_VAL];
			else {
				try {
					if (options[idx][OPTION_DATATYPE] == java.lang.String.class)
						options[idx][OPTION_VALUE] = value;
					else if (options[idx][OPTION_DATATYPE] == java.lang.Integer.class)
						options[idx][OPTION_VALUE] = new Integer(value);
					else if (options[idx][OPTION_DATATYPE] == java.lang.Float.class)
						options[idx][OPTION_VALUE] = new Float(value);
					else if (options[idx][OPTION_DATATYPE] == java.lang.Boolean.class)
						options[idx][OPTION_VALUE] = new Boolean(value);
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
		// Non-forcing form; the save flag follows the row's OPTION_AUTOSAVE column.
		setOptionValue(tag, value, false);
	}
	
	public static final void setOptionValue(String tag, boolean value, boolean force) {
		// Stores a boolean in the row's own type: String rows get "true" or "false", Integer rows
		// 1 or 0, Float rows 1.0 or 0.0. force marks the row for saving whatever OPTION_AUTOSAVE
		// says; without it the flag is copied from that column, so a non-forced call can also undo
		// an earlier force. Unknown tags print an error but no stack trace.
		Integer pointer = (Integer)optionPointers.get(tag);
		if (pointer != null) {
			int idx = pointer.intValue();
			expandedCache[idx] = null;
			if (force)
				options[idx][OPTION_FORCESAVE] = Boolean.TRUE;
			else
				options[idx][OPTION_FORCESAVE] = options[idx][OPTION_AUTOSAVE];
			try {
				if (options[idx][OPTION_DATATYPE] == java.lang.String.class)
					options[idx][OPTION_VALUE] = new StringBuffer().append(value).toString();
				else if (options[idx][OPTION_DATATYPE] == java.lang.Integer.class)
					options[idx][OPTION_VALUE] = new Integer(value ? 1 : 0);
				else if (options[idx][OPTION_DATATYPE] == java.lang.Float.class)
					options[idx][OPTION_VALUE] = new Float(value ? 1 : 0);
				else if (options[idx][OPTION_DATATYPE] == java.lang.Boolean.class)
					options[idx][OPTION_VALUE] = new Boolean(value);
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
		// Non-forcing form; the save flag follows the row's OPTION_AUTOSAVE column.
		setOptionValue(tag, value, false);
	}
	
	public static final void setOptionValue(String tag, float value, boolean force) {
		// Integer rows truncate toward zero, so 2.9 stores 2, and Boolean rows store true for any
		// nonzero value, including 0.5. The save flag and cache slot change before conversion,
		// even if it fails.
		Integer pointer = (Integer)optionPointers.get(tag);
		if (pointer != null) {
			int idx = pointer.intValue();
			expandedCache[idx] = null;
			if (force)
				options[idx][OPTION_FORCESAVE] = Boolean.TRUE;
			else
				options[idx][OPTION_FORCESAVE] = options[idx][OPTION_AUTOSAVE];
			try {
				if (options[idx][OPTION_DATATYPE] == java.lang.String.class)
					options[idx][OPTION_VALUE] = new StringBuffer().append(value).toString();
				else if (options[idx][OPTION_DATATYPE] == java.lang.Integer.class)
					options[idx][OPTION_VALUE] = new Integer((int)value);
				else if (options[idx][OPTION_DATATYPE] == java.lang.Float.class)
					options[idx][OPTION_VALUE] = new Float(value);
				else if (options[idx][OPTION_DATATYPE] == java.lang.Boolean.class)
					options[idx][OPTION_VALUE] = new Boolean(value != 0);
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
		// Non-forcing form; the save flag follows the row's OPTION_AUTOSAVE column.
		setOptionValue(tag, value, false);
	}
	
	public static final void setOptionValue(String tag, int value, boolean force) {
		// Stores an int in the row's own type: String rows get its decimal text, Float rows the
		// widened value, and Boolean rows true for nonzero.
		Integer pointer = (Integer)optionPointers.get(tag);
		if (pointer != null) {
			int idx = pointer.intValue();
			expandedCache[idx] = null;
			if (force)
				options[idx][OPTION_FORCESAVE] = Boolean.TRUE;
			else
				options[idx][OPTION_FORCESAVE] = options[idx][OPTION_AUTOSAVE];
			try {
				if (options[idx][OPTION_DATATYPE] == java.lang.String.class)
					options[idx][OPTION_VALUE] = new StringBuffer().append(value).toString();
				else if (options[idx][OPTION_DATATYPE] == java.lang.Integer.class)
					options[idx][OPTION_VALUE] = new Integer(value);
				else if (options[idx][OPTION_DATATYPE] == java.lang.Float.class)
					options[idx][OPTION_VALUE] = new Float(value);
				else if (options[idx][OPTION_DATATYPE] == java.lang.Boolean.class)
					options[idx][OPTION_VALUE] = new Boolean(value != 0);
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
		// Forwards to the String setter without force, so the save flag follows OPTION_AUTOSAVE.
		setOptionValue(tag, value, false);
	}
			
	private static final void setOptionList(String tag, String[] newList) {
		// Replaces the row's choice list in place; unknown tags are ignored without a message, and
		// the cache slot and save flag stay as they were.
		Integer pointer = (Integer)optionPointers.get(tag);
		if (pointer != null) {
			int idx = pointer.intValue();
			options[idx][OPTION_DATALIST] = newList;
		}
	}
	
	public static final void setOptionListValue(String tag, String value, boolean force) {
		// Sets a list-style option from its displayed text. Integer rows store the position of the
		// first entry equal to value, case-sensitive; example: for a list holding Small, Medium
		// and Large, "Large" stores 2. With no match the stored value stays as it was, though the
		// save flag and cache slot have already changed. String rows store the text directly, and
		// Float and Boolean rows are left unchanged.
		Integer pointer = (Integer)optionPointers.get(tag);
		if (pointer != null) {
			int idx = pointer.intValue();
			expandedCache[idx] = null;
			if (force)
				options[idx][OPTION_FORCESAVE] = Boolean.TRUE;
			else
				options[idx][OPTION_FORCESAVE] = options[idx][OPTION_AUTOSAVE];
			// Null and empty text both unset the row instead of storing an empty string, so reads
			// with getInternalDefault true see the default again.
			if ((value == null) || (value.length() == 0)) {
				options[idx][OPTION_VALUE] = null;
				return;
			}
			try {
				if (options[idx][OPTION_DATATYPE] == java.lang.String.class)
					options[idx][OPTION_VALUE] = value;
				else if (options[idx][OPTION_DATATYPE] == java.lang.Integer.class) {
					// Integer list options store the position of the value in the list
					String lst[] = (String[])options[idx][OPTION_DATALIST];
					for (int i=0; i<lst.length; i++) {
						if (lst[i].equals(value)) {
							options[idx][OPTION_VALUE] = new Integer(i);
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
		// Parses text by row type: Integer and Float rows parse decimal text, and Boolean rows
		// store true only for "true" in any case. Example: "abc" for an Integer row throws, is
		// printed, and leaves the previous value, though the save flag and cache slot were already
		// updated. loadFromIniFile passes every value it reads through here.
		Integer pointer = (Integer)optionPointers.get(tag);
		if (pointer != null) {
			int idx = pointer.intValue();
			expandedCache[idx] = null;
			if (force)
				options[idx][OPTION_FORCESAVE] = Boolean.TRUE;
			else
				options[idx][OPTION_FORCESAVE] = options[idx][OPTION_AUTOSAVE];
			// The empty check comes before parsing, so an empty INI entry unsets the row instead
			// of failing to parse.
			if ((value == null) || (value.length() == 0)) {
				options[idx][OPTION_VALUE] = null;
				return;
			}
			try {
				if (options[idx][OPTION_DATATYPE] == java.lang.String.class)
					options[idx][OPTION_VALUE] = value;
				else if (options[idx][OPTION_DATATYPE] == java.lang.Integer.class)
					options[idx][OPTION_VALUE] = new Integer(value);
				else if (options[idx][OPTION_DATATYPE] == java.lang.Float.class)
					options[idx][OPTION_VALUE] = new Float(value);
				else if (options[idx][OPTION_DATATYPE] == java.lang.Boolean.class)
					options[idx][OPTION_VALUE] = new Boolean(value);
			}
			catch (Exception e) {
				System.err.println(new StringBuffer("Globals.setOptionValue() failed.  Exception=").append(e).toString());
			}
		}
		else {
			System.err.println(new StringBuffer("Globals.setOptionValue() failed.  Unknown Option Tag=").append(tag).toString());
		}
	}

	public Hashtable getServerConstants() {
		// Returns whatever map setServerConstants stored on this instance; after reset() it is
		// null until set again.
		return serverConstants;
	}
	
/**
 * Load or reload INI parameters from INI file.
 * 	Use caution calling this method as any changes since the last INI file save will be lost.
* @param profileName Name of INI file profile section to read from.
 */
	private final void loadFromIniFile(String profileName) {
		// Each load builds a fresh INIFile for this instance; save() later writes through the same
		// object.
		ini = new INIFile();
		// Determine and save if INI file has been loaded or was created as new...
		iniFileLoaded = ini.setIniFileName(getIniFile());

		// Without an explicit profile, the name is read from key profileName in section
		// "Default:", falling back to "Default".
		if (profileName == null)
			profileName = ini.getIniString("Default:", "profileName", "Default");

		// Section names are the profile, a colon and the row's section. Example: profile Default
		// and row guiInterface read key guiInterface from section "Default:Options".
		final String profile = profileName + ":";

		final int optionCount = options.length;
		for (int i = 0; i < optionCount; i++) {
			final String section = profile + getOptionSection(i);
			final String keyword = getOptionTag(i);
			// The row's current set value, without default and without expansion, is passed as the
			// fallback to getIniString.
			final String datavalue =
				ini.getIniString(section, keyword, getOptionValueString(keyword, false, false));
			// Uses the non-forced setter, so after a load each visited row's save flag equals its
			// OPTION_AUTOSAVE column and its cache slot is cleared; a null or empty result unsets
			// the row.
			setOptionValue(keyword, datavalue);
		}
	}

/**
 * Write the current INI parameters to the INI file.
* @param profileName Name of INI file profile section to save to.
 */
	private final void saveToIniFile(String profileName, boolean forceUpdate) {
		final String profile;

		// A null profile is written under "Default:" directly, whereas loadFromIniFile first looks
		// up a profile name stored in the file.
		if (profileName == null)
			profile = "Default:";
		else
			profile = profileName + ":";

		final int optionCount = options.length;
		// Rows are visited in table order, which is the order their keys reach setIniString.
		for (int i = 0; i < optionCount; i++) {
			// If no INI file was loaded, process every option, not just those marked for saving...
			if (getOptionForceSave(i) || !iniFileLoaded) {
				final String section = profile + getOptionSection(i);
				final String keyword = getOptionTag(i);
				// Section header rows, whose tags start with '[', are skipped so no key is written
				// for them.
				if (keyword.charAt(0) == '[')
					// Nothing to do here...
					;
				else {
					String datavalue;

					// Rows not marked for saving reach this point only when no INI file was
					// loaded, and they are passed null.
					if (getOptionForceSave(i)) {
						// Reading without default makes an unset row yield null. Example:
						// guiInterface set to false writes "false", while setting it to true
						// matches the default text "true" and passes null instead.
						datavalue = getRawOptionValueString(keyword, false);
						// Don't save default values.
						if (datavalue != null && datavalue.equals(getOptionDefaultValueString(keyword)))
							datavalue = null;
						// An empty stored string is passed as null as well.
						if (datavalue != null && datavalue.length() == 0)
							datavalue = null;
					}
					else
						datavalue = null;
					// Each visited non-header row gets a call, null values included; the handling
					// of null is left to INIFile.
					ini.setIniString(section, keyword, datavalue);
				}
			}
		}

		// The file is saved once, after all rows have been passed.
		ini.save();
	}

	public void setServerConstants(Hashtable serverConstants) {
		// Stored on this instance only; reset() starts a new instance without it.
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
		// Counts first so the result array has the exact size, then repeats the same parse to fill
		// it. Quotes stay part of each token. Example: 'a b' "c" counts 2 and returns 'a b' and
		// "c" with their quotes.
		int count = countQuotedStrings(sourceString);
		if (count == 0)
			return null;

		String workString = sourceString.trim();
		final String[] result = new String[count];
		String workToken;

		count = 0;
		// Each step drops the token's length from the front; this holds because workString is
		// already trimmed, so parseFirstQuotedString returns a prefix of it.
		while ((workToken = parseFirstQuotedString(workString)) != null) {
			result[count] = workToken;
			count++;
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

		// Null and input that is empty after trimming count 0 before any parsing.
		String workString = sourceString.trim();
		String workToken;
		int count = 0;

		if (workString.length() < 1)
			return 0;

		// Unquoted words count too, since a token is any run up to whitespace outside quotes.
		// Example: a 'b c' d counts 3.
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
		// Tracks the opening quote character so whitespace inside quotes does not end the token,
		// and a quote of the other kind inside is kept as plain text. Example: 'it"s ok' rest
		// returns 'it"s ok'. An unclosed quote runs the token to the end of the input.
		if (sourceString == null || sourceString.trim().length() < 1)
			return null;

		final String workString = sourceString.trim();
		final int length = workString.length();
		int idx = 0;
		char currChar, quote = 0;

		while (idx < length) {
			currChar = workString.charAt(idx);
			if (Character.isWhitespace(currChar) && quote == 0)
				return workString.substring(0, idx);

			// Quotes toggle anywhere in the token, not only at its start, so ab'c d' is returned
			// whole.
			if (currChar == '\'' || currChar == '"') {
				if (quote == 0)
					quote = currChar;
				else if (currChar == quote)
					quote = 0;
			}

			idx++;
		}

		// Reached when the remaining input holds one token with no trailing whitespace, or an open
		// quote runs to the end.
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
		// Both ends must carry the same quote character and the length must exceed 1, so a lone
		// quote is kept. Example: 'x' gives x, while text opening with a single quote and closing
		// with a double quote is returned unchanged.
		if (sourceString == null)
			return null;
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
		// After removing a matching outer pair, deletes every remaining double quote and then
		// every single quote, one at a time. Example: a"b'c becomes abc.
		String resultString = stripQuotesFromString(sourceString);
		if (resultString == null)
			return null;

		String part1, part2;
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

	/**
	 * Built once from the four editInset options in the Insets order top, left, bottom, right,
	 * giving 0, 1, 0, 0 with the defaults. Later changes to those options show up only after
	 * reset() clears the field.
	 */
	public static final Insets getDefaultEditInsets() {
		if (defaultEditInsets == null) {
			defaultEditInsets =
				new Insets(getOptionValueInteger("editInsetTop"), getOptionValueInteger("editInsetLeft"),
					getOptionValueInteger("editInsetBottom"), getOptionValueInteger("editInsetRight"));
		}
		return defaultEditInsets;
	}

	/**
	 * Queries the graphics environment on each call instead of reusing the fontList kept by
	 * populateScanLists.
	 */
	public static String[] getFontList() {
		return getSystemFontNames();
	}

/* PRIVATE ATTRIBUTES */
private static Globals currentGlobals = null;         // Current instance, module level
/**
 * Created by loadFromIniFile and used by saveToIniFile; null on a fresh instance.
 */
private INIFile ini = null;
/**
 * Path stored by setIniFile; while null, getIniFile uses preferences.ini under the client user
 * home.
 */
private String iniFile = null;

	// Whether an existing INI file was loaded.
	private boolean iniFileLoaded = false;
	/**
	 * Map handed in by setServerConstants; this class only stores and returns it.
	 */
	private Hashtable serverConstants;

  /**
   * These start null, and the options rows below copy those nulls into their list column during
   * class initialisation, so populateScanLists must set each row's list through setOptionList.
   */
  private static String [] tileModeList = null;
  private static String [] iconSizeList = null;
  private static String [] iconStyleList = null;
  private static String [] fontList     = null;
  private static String [] encodingList = null;

    private static Hashtable optionPointers;  // Hashtable key is String of option tag name, Integer value is ptr into options[][]
/**
 * One row per option. Its columns are addressed by the OPTION_* indices above: [0] section,
 * [1] tag, [2] hidden flag, [3] edit-at-runtime flag, [4] default force flag, [5] force flag,
 * [6] expand flag, [7] isDir flag, [8] value type class, [9] list of strings for Integer list
 * options, [10] set value, [11] internal default, [12] startup parameter name, [13] value that
 * the startup parameter sets when given without one, [14] description.
 */
  private static Object[][] options = {
    { "Experimental", "[Experimental]", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, null, null, "" },

    { "Experimental", "newTypeaheadCode", Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "Enable new typeahead test code" },
    { "Experimental", "forceAntiAliasing", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Force AntiAliasing" },
    { "Experimental", "forceWidgetMovable", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Force all widgets to be movable" },
    { "Experimental", "convertMultiLine", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "convert Multi-line labels to HTML?" },
    { "Experimental", "showTypeaheadLog", Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Log typeahead messages?" },
    { "Experimental", "showExperimental", Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Show hidden experimental options?" },

    { "Experimental", "cacheImagesInMemory", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "Cache all resource images in memory?" },

    { "Experimental", "mainWindowScrollPane", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Use a scrollpane for the main display and stop auto-zooming" },
    { "Experimental", "autoFillMainWindow", Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "If using a scrollpane, fill extra space with main window BG color" },
    { "Experimental", "autoGuiWindowMargins", Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "turn on auto-gui window margins" },
    { "Experimental", "hideMenuBorder", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "hide the border line between the menubar and the toolbar" },
    { "Experimental", "addToolbarBorder", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Add a border to the toolbar window" },
    { "Experimental", "toolbarBorderRaised", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "draw the toolbar border as a raised border" },
    { "Experimental", "useMainTitlebar", Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Use the main window titlebar instead of a MDI type titlebar" },
    { "Experimental", "useScrollNavBar", Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Use a NavBar for scrollers instead of a ScrollBar" },

    { "Experimental", "presentationMode", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Hide frame, stretch to fill screen, and center" },
    { "Experimental", "presentationFg", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, "#FFFFFF", null, null, "Background color to fill around client window" },
    { "Experimental", "presentationBg", Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, "#000000", null, null, "Background color to fill around client window" },

    { "Experimental", "timeoutMultiplier", Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Float.class, null, null, new Float(1), null, null, "Timout multiplier applied to server timeout value" },

    { "Experimental", "clearCache", Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "clear .appx cache directory" },

    { "Experimental", "newPulldownMenus", Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "New pulldown menu code allows same name in more than one place." },
    { "Experimental", "loadHyperlinksInPlace", Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Launch hyperlinks into the html viewer widget." },
    { "Experimental", "newWidgetParser", Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "Activate new code for parsing widgets" },
    { "Experimental", "newScanIndicator", Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Pressing ENTER in a Text Field performs a Newline only, Ctrl-Enter triggers button" },

    { "Options",         "[Options]",            Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  null, null, null, null, null, "" },

    { "Options",      "guiInterface",         Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "Turn the GUI Interface On or Off" },
    { "Options",      "showOptionNumbers",    Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Show numeric option numbers of buttons" },
    { "Options",      "autoTabOut",           Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "Tab to next field after current field is filled" },
    { "Options",      "autoSelect",           Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "Select text as a field gains focus" },
    { "Options",      "dockingScrollbar",     Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "Hide scrollbar unless the mouse is near the scrollbar location" },
    { "Options",      "showGridlines",        Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Show gridlines in the Image Editor" },
    { "Options",      "toolbarIconSize",      Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  iconSizeList,  null, "Medium", null, null, "Toolbar Icon Size" },
    { "Options",      "toolbarStyle",         Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  iconStyleList,  null, "Icons", null, null, "Toolbar Button Style" },
    { "Options",      "editorForceSize",      Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Force design widgets to not truncate content" },
    { "Options",      "hideStaticClientMenus", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Hide the client autoGui static pulldown menus" },
    { "Options",      "characterEncoding",    Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, encodingList, null, "windows-1252", null, null, "Character Set Encoding " },
    { "Options",      "showButtonFocus",      Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "Show focus border when button has focus" },
    { "Options",      "textReverseEnterKey",  Boolean.FALSE, Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Pressing ENTER in a Text Field performs a Newline only, Ctrl-Enter triggers button" },

    { "OutputEdit",   "[OutputEdit]",         Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, null, null, "" },

    { "OutputEdit",   "printRowsPerInch",     Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Float.class, null, null, new Float(6), null, null, "printable rows per inch for PDf design" },
    { "OutputEdit",   "printColsPerInch",     Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Float.class, null, null, new Float(10), null, null, "printable columns per inch for PDF design" },
    { "OutputEdit",   "editorCellGridColor",  Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, "#CCCCFF", null, null, "Grid line color for the character cell grid" },
    { "OutputEdit",   "editorInchGridColor",  Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, "#FFCCCC", null, null, "Grid line color for the form inches grid" },

    // UIDefaults options

    { "UIDefaults",   "[UIDefaults]",     Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  null, null, null, null, null, "" },

    { "UIDefaults",   "editInsetTop",           Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.class, null, null, new Integer(0), null, null, "Top insets for data entry widgets" },
    { "UIDefaults",   "editInsetLeft",          Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.class, null, null, new Integer(1), null, null, "Left insets for data entry widgets" },
    { "UIDefaults",   "editInsetBottom",        Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.class, null, null, new Integer(0), null, null, "Bottom insets for data entry widgets" },
    { "UIDefaults",   "editInsetRight",         Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.class, null, null, new Integer(0), null, null, "Right insets for data entry widgets" },
    { "UIDefaults",   "caretColor",             Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  null, null, "#000000", null, null, "Caret color for data entry widgets" },

    { "UIDefaults", "showMessageDialogs", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Show MESSAGE text in a popup dialog" },
    { "UIDefaults", "showWarningDialogs", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Show WARNING text in a popup dialog" },
    { "UIDefaults", "showErrorDialogs", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Show ERROR text in a popup dialog" },

    { "UIDefaults", "scanTooltip", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, "Click to scan for a value from a lookup file", null, null, "Scan button tooltip" },

    // Performance options

    { "Performance",   "[Performance]",         Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, null, null, "" },

    { "Performance",      "repaintLevel",          Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.class, null, null, new Integer(1), null, null, "Screen repaint optimization level" },
    { "Performance",      "scalingQuality",        Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, "high", "scaling", null, "Determine how images are scaled" },
    { "Performance",      "tcpNoDelay",            Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "TCP_NODELAY setting" },
    { "Performance",      "busyRepaintTimer",      Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.class, null, null, new Integer(600), null, null, "Milliseconds between repaints when waiting on server (600=1 Second)" },

    // Local file paths

    { "LocalPaths",   "[LocalPaths]",     Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, null, null, "" },

    { "LocalPaths",   "userHome",         Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.TRUE,  String.class, null, null, getSysProp("user.home"), null, null, "Local user home directory" },
    { "LocalPaths",   "clientHome",       Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.TRUE,  String.class, null, null, getSysProp("user.dir"), null, null, "Appx Client home directory" },
    { "LocalPaths",   "userClientRoot",   Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.TRUE,  String.class, null, null, "$(userHome)"+File.separatorChar+".appx", null, null, "Appx Client root directory for all local files or a user" },
    { "LocalPaths",   "cacheRoot",        Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.TRUE,  String.class, null, null, "$(userClientRoot)"+File.separatorChar+"cache", null, null, "Cache path root directory for all client cache files" },
    { "LocalPaths",   "cachePath",        Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.TRUE,  String.class, null, null, "$(cacheRoot)"+File.separatorChar+"$(host)"+File.separatorChar+"$(port)", null, null, "Cache path directory for the current session"},
    { "LocalPaths",   "tokenCachePath",   Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.TRUE,  String.class, null, null, "$(cachePath)"+File.separatorChar+"Token", null, null, "Token cache path directory for the current session"},
    { "LocalPaths",   "resourceCachePath",Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.TRUE,  String.class, null, null, "$(cachePath)"+File.separatorChar+"Resource", null, null, "Resource cache path directory for the current session"},
    { "LocalPaths",   "printCachePath",   Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.TRUE,  String.class, null, null, "$(cachePath)"+File.separatorChar+"Print", null, null, "Print cache path directory for the current session"},
    { "LocalPaths",   "dataCachePath",    Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.TRUE,  String.class, null, null, "$(cachePath)"+File.separatorChar+"Data", null, null, "Data cache path directory for the current session"},
    { "LocalPaths",   "themeHome",        Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, String.class, null, null, "$(clientHome)"+File.separatorChar+"themes", null, null, "Root theme directory to use in locating all themes"},
    { "LocalPaths",   "themeDir",         Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, String.class, null, null, "$(clientHome)"+File.separatorChar+"themes"+File.separatorChar+"$(themeName)", null, null, "Theme directory currently in use"},

    { "Startup",  "[Startup]",              Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  null, null, null, null,         null, "" },

    { "Startup",      "netcardLockupFix",       Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Workaround for bad notebook netcard, limit constants exchanged" },
    { "Startup",      "autoFontScaling",        Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "Can font size auto adjust as window resizes" },
    { "Startup",      "baseFontName",           Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  fontList, null, "DialogInput", "font", null, "Base font to use on screens" },
    { "Startup",      "initialFontSize",        Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.class, null, null, new Integer(14), null, null, "Base font size to use on startup" },
    { "Startup",      "widgetFontAdjust",       Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.class, null, null, new Integer(0), null, null, "Font scaling adjustment for widgets" },
    { "Startup",      "baseTilingMode",         Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, tileModeList, null, null, "bmode", null, "Base wallpaper tiling mode" },
    { "Startup",      "baseWallpaper1",         Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, String.class, null, null, null, "tile1", null, "Base wallpaper for level 1 windows" },
    { "Startup",      "baseWallpaper2",         Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, String.class, null, null, null, "tile2", null, "Base wallpaper for level 2 windows" },
    { "Startup",      "baseWallpaper3",         Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, String.class, null, null, null, "tile3", null, "Base wallpaper for level 3 windows" },
    { "Startup",      "baseWallpaper4",         Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, String.class, null, null, null, "tile4", null, "Base wallpaper for level 4 windows" },
    { "Startup",      "baseWallpaper5",         Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, String.class, null, null, null, "tile5", null, "Base wallpaper for level 5 windows" },

    { "Startup",      "colorAppletBg", Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, "appletBg",  null, "Applet Background Color" },
    { "Startup",      "colorBoldFg",             Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, "boldFg",    null, "Bold Foreground Color" },
    { "Startup",      "colorButtonBg",           Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, "buttonBg",  null, "Button Background Color" },
    { "Startup",      "colorButtonFg",           Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, "buttonFg",  null, "Button Foreground Color" },
    { "Startup",      "colorEditBg",      Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, "editBg",    null, "Edit Background Color" },
    { "Startup",      "colorFrameBg",            Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, "frameBg",   null, "Frame Background Color" },
    { "Startup",      "colorFrameFg",           Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, "frameFg",   null, "Frame Foreground Color" },
    { "Startup",      "colorStdBg",              Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, "bg", null, "Standard Background Color" },
    { "Startup",      "colorStdFg",              Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, "fg", null, "Standard Foreground Color" },

    { "Startup",      "colorScrollSelectActive",  Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, "#0000FF", null, null, "Color of scrolling selector border on active record" },
    { "Startup",      "colorScrollSelectOther",   Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, "#FF0000", null, null, "Color of scrolling selector border on other records" },
    { "Startup",      "colorWindowBg",           Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, "windowBg",   null, "Window Background Color" },
    { "Startup",      "guiLook",                Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, "appx",   "look", null, "LookAndFeel Java theme to use" },
    { "Startup",      "showOptionsTab",         Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "Show the Login Options tab?" },
    { "Startup",      "commandShell",           Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, String.class,  null, null, null, "shell", null, "OS Command Shell for launching files" },
    { "Startup",      "connectMode",            Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  null, null, "both",  "mode", null, "Preset the connection type" },
    { "Startup",      "embedApplet",            Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, "embed", Boolean.TRUE, "Should the applet run embedded" },
    { "Startup",      "enginePath",             Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, String.class,  null, null, null, "pathname", null, "Engine pathname for Local execution" },
    { "Startup",      "mapOptionKey",           Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, "optkey", null, "Key to use for the Option key" },
    { "Startup",      "profileName",            Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, String.class,  null, null, null, null, null, "Name of profile to use from INI file" },
    { "Startup",      "remoteHost",             Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  null, null, null, "host", null, "Remote login hostname" },
    { "Startup",      "remotePassword",         Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  null, null, null, "password", null, "Remote login password" },
    { "Startup",      "remotePort",             Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.class, null, null, new Integer(0), "port", null, "Remote connection Appx server port" },
    { "Startup",      "remoteUser",             Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  null, null, null, "user", null, "Remote login user id" },
    { "Startup",      "runApplication",         Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  null, null, null, "application", null, "Application to run on startup" },
    { "Startup",      "runDatabase",            Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  null, null, null, "database",    null, "Database to run on startup" },
    { "Startup",      "runProcess",             Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, "process",    null, "Process to run on startup" },
    { "Startup",      "runProcessType",         Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, "ptype",    null, "Process Type to run on startup" },

    { "Startup",      "screenRows",             Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.class, null, null, new Integer(21), "rows", null, "Screen grid cell rows" },
    { "Startup",      "screenColumns",          Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.class, null, null, new Integer(80), "cols", null, "Screen grid cell columns" },
    { "Startup",      "screenAspect",           Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Float.class,   null, null, new Float(2.625), null, null, "Screen cell width multiplier to get height" },

    { "Startup",      "showDateScans",       Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, "datescan", Boolean.TRUE, "Show scan buttons on date fields" },
    { "Startup",      "showMenubar",            Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "Show Menubar on client window" },
    { "Startup",      "showToolbar",            Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "Show Toolbar on client window" },
    { "Startup",      "showScanButtons",        Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "Show Scan Buttons on client window" },
    { "Startup",      "startupWallMode",        Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, "smode", null, "Wallpaper tiling mode for startup wallpaper" },
    { "Startup",      "startupWallpaper",       Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, String.class, null, null, null, "splash", null, "Wallpaper to load into the window in start" },
    { "Startup",      "themeName",              Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, "default",  "theme", null, "Name of theme directory to use" },
    { "Startup",      "windowTitle",            Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, String.class, null, null, "APPX - $(host):$(port)",  "title", null, "Text to show in the window title" },

    { "Startup",      "mergeBoxes",             Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Merge boxes that touch top and two sides of screen" },


    { "Debug",        "[Debug]",                Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, null, null, "" },

    { "Debug",        "loggingEnabled",         Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Turn on debug logging" },
    { "Debug",        "debugNotifyLevel",       Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.class, AppxDebug.severityText, null, new Integer(6), null, null, "Set debug level for popup dialogs" },
    { "Debug",        "debugLogLevel",          Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.class, AppxDebug.severityText, null, new Integer(0), null, null, "Set debug level for logging to the logfile" },
    { "Debug",        "memoryCheckTimer",       Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.class, null, null, new Integer(15), null, null, "Seconds between About Dialog memory checks" },

    { "LogOptions",        "[LogOptions]",          Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, null, null, "" },

    { "LogOptions",        "logClassCreation",      Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Log the creation of Java classes" },
    { "LogOptions",        "logServerRequests",     Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Log server request messages" },
    { "LogOptions",        "logObjectEvents",       Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Log object events" },
    { "LogOptions",        "logTokenScanList",      Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Log Token Scanlist information" },
    { "LogOptions",        "logGetFileList",        Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Log get file list information" },
    { "LogOptions",        "logGetFieldList",       Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Log get field list information" },
    { "LogOptions",        "logBitsSent",          Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Log bits sent" },
    { "LogOptions",        "logBitsRecv",          Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Log bits received" },
    { "LogOptions",        "logKeyboardEvents",     Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Log keyboard events" },
    { "LogOptions",        "logKeyboardEventStack", Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Log keyboard event stack info" },
    { "LogOptions",        "logTopBoxTitle",        Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Log topmost window titles" },
    { "LogOptions",        "logConsoleToFile",      Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.TRUE, null, null, "Log console debug info to logfile" },
    { "LogOptions",        "logRawWidgetData",      Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Log raw widget data" },
    { "LogOptions",        "logRawEventData",       Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Log raw event data" },
    { "LogOptions",        "logFileTransfers",      Boolean.FALSE, Boolean.TRUE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.class, null, null, Boolean.FALSE, null, null, "Log file transfer statistics" },

    { "LastLogin",    "[LastLogin]",      Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class, null, null, null, null, null, "" },
    { "LastLogin",    "lastHost",         Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  null, null, null, null, null, "Remote login hostname" },
    { "LastLogin",    "lastPort",         Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, Integer.class, null, null, new Integer(8060), null, null, "Remote connection Appx server port" },
    { "LastLogin",    "lastUser",         Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  null, null, null, null, null, "Remote login user id" },
    { "LastLogin",    "lastPath",         Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, String.class,  null, null, null, null, null, "Engine pathname for Local execution" },
    { "LastLogin",    "lastTab",          Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  null, null, null, null, null, "Engine pathname for Local execution" },
    { "LastLogin",    "lastPid",          Boolean.FALSE, Boolean.FALSE, Boolean.TRUE,  Boolean.FALSE, Boolean.FALSE, Boolean.FALSE, String.class,  null, null, null, null, null, "Last server side process id" }
  };

    /**
     * Same index as options rows. It is filled only by calls with doExpansion true. Once an entry
     * is set, later expanding calls return it and never read options[i][OPTION_VALUE] again.
     */
    private static String[] expandedCache;
/**
 * Built lazily by getDefaultEditInsets and cleared by reset().
 */
private static Insets defaultEditInsets;

  /**
   * One generator shared by every rndByte call.
   */
  private static final Random random = new Random();

/**
 * Sixteen pattern letters; now() cuts its output to 16 characters, which matters when the
 * millisecond field prints three digits.
 */
public static final String DATE_FORMAT_APPX_RAW = "yyyyMMddHHmmssSS";
}

/* End of file */
