package doc;

import debug.AppxDebug;

import java.awt.GraphicsEnvironment;
import java.awt.Insets;
import java.io.File;
import java.nio.charset.Charset;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import view.CharView;

public class Globals
{
  private static final String DEFAULT_INI_FILENAME = "preferences.ini";
  // Enumerations for accessing options
  private static final int OPTION_SECTION                      = 0;
  private static final int OPTION_TAG                          = 1;
  private static final int OPTION_HIDDEN                       = 2;
  private static final int OPTION_EDIT_AT_RUNTIME              = 3;
  private static final int OPTION_AUTOSAVE                     = 4;
  private static final int OPTION_FORCESAVE                    = 5;
  private static final int OPTION_EXPANDSTRING                 = 6;
  private static final int OPTION_CREATEDIRS                   = 7;
  private static final int OPTION_DATATYPE                     = 8;
  private static final int OPTION_DATALIST                     = 9;
  private static final int OPTION_VALUE                        = 10;
  private static final int OPTION_DEFAULT                      = 11;
  private static final int OPTION_OLD_TAG                      = 12;
  private static final int OPTION_OLD_VAL                      = 13;
  private static final int OPTION_DESC                         = 14;
// enumerations
public static final String CONNECT_MODE_BOTH              = "both";
public static final String CONNECT_MODE_REMOTE            = "remote";
public static final String CONNECT_MODE_LOCAL             = "local";

public static final String SCALING_QUALITY_HIGH           = "high";
public static final String SCALING_QUALITY_LOW            = "low";

private static final void populateScanLists() {
  // A non-null tileModeList marks the lists as already built.
  if (tileModeList != null) return;                              // Exit immediately if already done
  String[] tot = {"", "expand",
                  "center", "ne", "nw", "se", "sw",
                  "n", "s", "e", "w"};
  String[] itot = {"Small", "Medium", "Large"};
  String[] irot = {"Icons", "Text", "Both"};
  tileModeList = tot;
  iconSizeList = itot;
  iconStyleList = irot;
  fontList = getSystemFontNames();
  encodingList = getEncodingList();
  setOptionList("baseTilingMode", tileModeList);
  setOptionList("toolbarIconSize", iconSizeList);
  setOptionList("toolbarStyle", iconStyleList);
setOptionList("baseFontName", fontList);
setOptionList("characterEncoding", encodingList);
}

  private static final String[] getEncodingList() {
    Iterator it;
    // availableCharsets() returns a sorted map, so the names come out in its key order. The array
    // is sized exactly to the map.
    Map map = Charset.availableCharsets();
    it = map.keySet().iterator();
    String[] keys = new String[map.size()];
    int x=0;
    while (it.hasNext()) {
      keys[x++] = (String) it.next();
    }
    return keys;
  }

  private static final String[] getSystemFontNames() {
    GraphicsEnvironment ge;
    ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
    return ge.getAvailableFontFamilyNames();
  }

  public static final void updateDebugMask() {
    // Each option sets its own bit, so the mask is the sum of the enabled flags. For example,
    // logClassCreation plus logObjectEvents gives 1+4=5.
    AppxDebug.debugMask = 0;
    if (getOptionValueBoolean("logClassCreation")) AppxDebug.debugMask += 1;
    if (getOptionValueBoolean("logServerRequests")) AppxDebug.debugMask += 2;
    if (getOptionValueBoolean("logObjectEvents")) AppxDebug.debugMask += 4;
    if (getOptionValueBoolean("logTokenScanList")) AppxDebug.debugMask += 8;
    if (getOptionValueBoolean("logGetFileList")) AppxDebug.debugMask += 16;
    if (getOptionValueBoolean("logGetFieldList")) AppxDebug.debugMask += 32;
    if (getOptionValueBoolean("logBitsSent")) AppxDebug.debugMask += 64;
    if (getOptionValueBoolean("logBitsSent")) AppxDebug.debugMask += 128;
    if (getOptionValueBoolean("logKeyboardEvents")) AppxDebug.debugMask += 256;
    if (getOptionValueBoolean("logTopBoxTitle")) AppxDebug.debugMask += 512;
    if (getOptionValueBoolean("logConsoleToFile")) AppxDebug.debugMask += 1024;
    if (getOptionValueBoolean("logKeyboardEventStack")) AppxDebug.debugMask += 2048;
    if (getOptionValueBoolean("logRawWidgetData")) AppxDebug.debugMask += 4096;
    if (getOptionValueBoolean("logRawEventData")) AppxDebug.debugMask += 8192;
    if (getOptionValueBoolean("logFileTransfers")) AppxDebug.debugMask += 16384;
  }

  /**
   * "Icons" shows icons only. Other styles add 16 for the text row, so "Both" with Medium gives
   * 24+16=40, and "Text" gives 0+16=16.
   */
  public static final int getToolbarContentHeight() {
    if (getOptionValueString("toolbarStyle").equals("Icons"))
      return getToolbarIconHeight();
    else
      return getToolbarIconHeight()+16;
  }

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
    // Missing or unrecognised sizes fall back to the Medium height.
    return 24;
  }

  // Random byte value left-padded with zeros to at least three digits
  public static final String rndByteString() {
    String v = String.valueOf(rndByte());
    while (v.length() < 3) v = "0"+v;
    return v;
  }

  /**
   * Range is 0..127, so rndByteString always yields exactly three digits, e.g. 7 -> "007".
   */
  public static final int rndByte() {
    return random.nextInt(128);
  }

public static final String expandAppxString(String tokenizedString, boolean adjustSlashes) {
  String tagName;

  if (tokenizedString == null) return null;
  if (tokenizedString.indexOf("$(") < 0) return tokenizedString;

  // Map legacy token names to their current option tags
  tokenizedString = replace(tokenizedString, "$(host)", "$(remoteHost)");
  tokenizedString = replace(tokenizedString, "$(user)", "$(remoteUser)");
  tokenizedString = replace(tokenizedString, "$(pathname)", "$(enginePath)");
  tokenizedString = replace(tokenizedString, "$(pid)", "$(lastPid)");
  tokenizedString = replace(tokenizedString, "$(port)", "$(remotePort)");
  
  // This runs before the option scan below, so in the Local tab $(remoteHost) becomes "localhost"
  // and the stored remoteHost value is never used.
  if (getOptionValueString("lastTab") != null && getOptionValueString("lastTab").equals("Local")) {
    tokenizedString = replace(tokenizedString, "$(remoteHost)", "localhost");
  }
  
  if (tokenizedString.indexOf("$(now)") >= 0)
    tokenizedString = replace(tokenizedString, "$(now)", now(DATE_FORMAT_APPX_RAW));
  if (tokenizedString.indexOf("$(rndByte)") >= 0)
    tokenizedString = replace(tokenizedString, "$(rndByte)", rndByteString());
  // Single pass in table order. A token inside a substituted value is expanded only if its tag
  // comes later in the options array.
  for (int x=0; x<options.length; x++) {                        // Scan options for tags
    tagName = (String) options[x][OPTION_TAG];                   // Get a copy of the option name
    if (tokenizedString.indexOf("$("+tagName+")") >= 0) {        // See if string found
      tokenizedString = replace(tokenizedString, "$("+tagName+")",
                                getOptionValueString(tagName));
    }
  }
  // Every slash turns into the platform separator. On '/' systems "a\b" becomes "a/b", and
  // elsewhere the reverse happens.
  if (adjustSlashes) {                                           // Clean up the resulting PATH
    if (File.separatorChar == '/')
      tokenizedString = tokenizedString.replace("\\", "/");
    else tokenizedString = tokenizedString.replace("/", "\\");
  }
  return tokenizedString;
}




public static final String getClientUserHome() {
  // Before the option table is loaded, optionPointers is null, so the home comes from the
  // user.home system property instead of the userHome option.
  if (optionPointers == null)
    return getSysProp("user.home")+File.separatorChar+".appx";
  else return getOptionValueString("userHome")+File.separatorChar+".appx";
}

public static Globals getCurrentGlobals() {                   // Retrieve the Globals instance
  if (currentGlobals == null) reset();                          // Construct on first demand
  return currentGlobals;                                        // Return the global instance
}

/**
 * With no explicit file set, this is <client user home>/preferences.ini.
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

public final static boolean getOptionAutoSave(int index) {
  return ((Boolean)options[index][OPTION_AUTOSAVE]).booleanValue();
}

public static final int[] getOptionMapping(String section) {
  int x=0;
  int cnt = getOptionCount(section);
  // Returns null rather than an empty array when nothing matches.
  if (cnt <= 0) return null;                                     // [^] No options found
  int[] ret = new int[cnt];
  int i=0;                                                       // Pointer in source array
  while ( i<options.length ) {                                   // Scan source array (all literals)
    // The filter here must stay identical to the one in getOptionCount(String), since that count
    // sizes ret. If they differ, the array either overflows or keeps unused zero slots. The hidden
    // flag is compared by identity, so only the Boolean.FALSE instance counts as visible.
    if ( section == null || options[i][OPTION_SECTION].equals(section)) {
      if (options[i][OPTION_HIDDEN] == Boolean.FALSE || getOptionValueBoolean("showExperimental"))
        ret[x++] = i;                                            // Set pointer to current index
    }
    i++;
  }
  return ret;
}

public final static int getCompleteOptionCount() {
  return options.length;
}

public final static int getOptionCount() {
  return getOptionCount(null);
}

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

public final static Object getOptionDataType(int index) {
  return options[index][OPTION_DATATYPE];
}

public final static Object getOptionDataList(int index) {
  return options[index][OPTION_DATALIST];
}

public static final String getOptionDefaultValueString(String tag) {
  // Unknown tags are logged with a stack trace and give null instead of throwing.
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
  // While view_2 is connected, only options flagged edit-at-runtime may change. Otherwise every
  // option is editable.
  if (CharView.view_2 != null && CharView.view_2.isConnected()) {
    if (!((Boolean)options[idx][OPTION_EDIT_AT_RUNTIME]).booleanValue())
      return false;
  }
  return true;
}

public static final boolean getOptionEditable(String tag) {
  // Unknown tags are logged and reported as not editable.
  Integer ptr = (Integer) optionPointers.get(tag);              // Get the data pointer
  if (ptr != null)                                              // Valid?  Then cast data
    return getOptionEditable(ptr.intValue());                   // Return the real data
  else {
    System.err.println("Globals.getOptionEditable() failed.  Unknown Option Tag="+tag);
    Thread.dumpStack();
    return false;                                               // Return unknown if not valid
  }
}

public static final String getOptionDefaultValueListString(int idx) {
  String[] list;
  String result = null;

  // For Integer options the default is an index into the data list, so this returns the list
  // label. For example, default 1 with {"Small","Medium","Large"} gives "Medium". Other data types
  // give null.
  Object obj = options[idx][OPTION_DEFAULT];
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

public static final String getOptionDefaultValueString(int idx) {
  String result = null;

  Object obj = options[idx][OPTION_DEFAULT];
  if (obj == null) return null;

  try {

    // Types other than these four leave result null.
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

public final static boolean getOptionForceSave(int index) {
  return ((Boolean)options[index][OPTION_FORCESAVE]).booleanValue();
}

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
 * Returns the raw stored object. An unknown tag logs a stack trace and returns null.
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



/* PRIVATE ATTRIBUTES */
private static Globals currentGlobals = null;         // Current instance, module level
private INIFile ini = null;
private String iniFile = null;
private static String[] tileModeList = null;
private static String[] iconSizeList = null;
private static String[] iconStyleList = null;

private static String[] fontList = null;
private static String[] encodingList = null;

/**
 * Maps each option tag to the Integer row index of that option in options.
 */
private static Hashtable optionPointers;
/**
 * One row per option. Its columns are addressed by the OPTION_* indices above.
 */
private static Object[][] options;
private static String[] expandedCache;
private static Insets defaultEditInsets;
private static final Random random;

public static final String DATE_FORMAT_APPX_RAW = "yyyyMMddHHmmssSS";
}
