package doc;
import java.util.Hashtable;

/**
 *  Class for finding options, appxhome, etc.
 *
 *
 */
public class Globals {
    /**
     * Each option row holds: [6] expand flag, [7] isDir flag, [8] value type class, [9] list of
     * strings for Integer list options, [10] set value, [11] internal default.
     */
    private static Hashtable optionPointers;  // Hashtable key is String of option tag name, Integer value is ptr into options[][]
    private static Object[][] options;
    /**
     * Same index as options rows. It is filled only by calls with doExpansion true. Once an entry
     * is set, later expanding calls return it and never read options[i][10] again.
     */
    private static String[] expandedCache;

// Getting Option Values from Object cast value
    public static final boolean getOptionValueBoolean(String optionName) {
        // Returns false for an unknown tag and for any failed cast or parse. In both cases it
        // prints to stderr and does not throw.
        Integer ptr = (Integer) optionPointers.get(optionName);
        Object obj = null;
        boolean ret = false;
        if (ptr != null) {
            int i = ptr.intValue();
            if ((obj = options[i][10]) == null) {   //  if null in options, get from internal defaults
                obj = options[i][11];
            }
            try {
                if ((options[i][8]) == String.class) {
                    // Only "true" in any case gives true. Any other string, or null, gives false.
                    ret = new Boolean((String) obj).booleanValue();
                } else if ((options[i][8]) == Integer.class) {
                    ret = new Boolean(((Integer) obj).intValue() != 0).booleanValue();
                } else if ((options[i][8]) == Float.class) {
                    // The Float is truncated to an int first, so 0.5f gives false.
                    ret = new Boolean(((Float) obj).intValue() != 0).booleanValue();
                } else if ((options[i][8]) == Boolean.class) {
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

    /**
     * Boolean values map to 1 or 0. Unknown tags and failed parses return 0.
     */
    public static final float getOptionValueFloat(String optionName) {
        Integer ptr = (Integer) optionPointers.get(optionName);
        Object obj = null;
        float ret = 0;
        if (ptr != null) {
            int i = ptr.intValue();
            if ((obj = options[i][10]) == null) {   //  if null in options, get from internal defaults
                obj = options[i][11];
            }
            try {
                if ((options[i][8]) == String.class) {
                    ret = new Float((String) obj).floatValue();
                } else if ((options[i][8]) == Integer.class) {
                    ret = (float) ((Integer) obj).intValue();
                } else if ((options[i][8]) == Float.class) {
                    ret = ((Float) obj).floatValue();
                } else if ((options[i][8]) == Boolean.class) {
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
        Integer ptr = (Integer) optionPointers.get(optionName);
        Object obj = null;
        int ret = 0;
        if (ptr != null) {
            int i = ptr.intValue();
            if ((obj = options[i][10]) == null) {   //  if null in options, get from internal defaults
                obj = options[i][11];
            }
            try {
                if ((options[i][8]) == String.class) {
                    // A string that is not an integer, such as "1.5", throws and is caught, so the
                    // result is 0.
                    ret = new Integer((String) obj).intValue();
                } else if ((options[i][8]) == Integer.class) {
                    ret = ((Integer) obj).intValue();
                } else if ((options[i][8]) == Float.class) {
                    // Truncates toward zero: 2.9f gives 2 and -2.9f gives -2.
                    ret = ((Float) obj).intValue();
                } else if ((options[i][8]) == Boolean.class) {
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

    /**
     * Uses the internal default when no value is set, and applies % expansion through the cache.
     */
    public static final String getOptionValueString(String optionName) {
        return getOptionValueString(optionName, true);
    }

    public static final String getOptionValueString(String optionName, boolean getInternalDefault) {
        return getOptionValueString(optionName, getInternalDefault, true);
    }

    /**
     *
     * Returns the raw option value string, without % substitution.
     *
     */
    public static final String getRawOptionValueListString(String optionName, boolean getInternalDefault) {
        // Returns null when no value is found. For Float and Boolean types it also returns null,
        // since only String and Integer are handled.
        Integer ptr = (Integer) optionPointers.get(optionName);
        Object obj = null;
        String ret = null;
        if (ptr != null) {
            int i = ptr.intValue();
            if (((obj = options[i][10]) == null) && (getInternalDefault)) {   //  if null in options, get from internal defaults
                obj = options[i][11];
            }
            if (obj == null) {
                return null;
            }
            try {
                if ((options[i][8]) == String.class) {
                    ret = (String) (obj);
                } else if ((options[i][8]) == Integer.class) {
                    String values[] = (String[]) options[i][9];
                    // The Integer is an index into the list column. For example, 2 returns
                    // values[2]. An index out of range is caught and gives null.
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
        Integer ptr = (Integer) optionPointers.get(optionName);
        Object obj = null;
        String ret = null;
        if (ptr != null) {
            int i = ptr.intValue();
            // The cache only serves expanding calls. Raw calls always rebuild the value from
            // options.
            if ((expandedCache[i] == null) || (!doExpansion)) {
                if (((obj = options[i][10]) == null) && (getInternalDefault)) {   //  if null in options, get from internal defaults
                    obj = options[i][11];
                }
                if (obj == null) {
// if not found return null
                    return null;
                }
                try {
                    if ((options[i][8]) == String.class) {
                        ret = (String) (obj);
                    } else if ((options[i][8]) == Integer.class) {
                        String values[] = (String[]) options[i][9];
                        ret = values[((Integer) (obj)).intValue()];  // Send back raw value, no % substitution
                    }
                } catch (Exception e) {
                    System.err.println("Globals.getOptionValueListString() failed.  Exception=" + e);
                }
                if (doExpansion) {
                    // The flag is compared by identity, so it must be the Boolean.TRUE instance
                    // itself.
                    if (options[i][6] == Boolean.TRUE) {
                        expandedCache[i] = expandAppxString(ret, false);
                    } else {
                        expandedCache[i] = ret;
                    }
                    if (options[i][7] == Boolean.TRUE) { // isDir
                        // Directory creation runs only when the cache entry is first filled, not
                        // on later cached reads.
                        Secure.createDirs(expandedCache[i]);
                    }
                }
            }
            // For a raw call, ret stays the unexpanded list value.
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
        Integer ptr = (Integer) optionPointers.get(optionName);
        Object obj = null;
        String ret = null;
        if (ptr != null) {
            int i = ptr.intValue();
            if (((obj = options[i][10]) == null) && (getInternalDefault)) {   //  if null in options, get from internal defaults
                obj = options[i][11];
            }
            if (obj == null) {
                return null;
            }
            // Never expands % and never creates directories, whatever the row's flags.
            try {    // isDir case is not handled here
                if ((options[i][8]) == String.class) {
                    ret = (String) (obj);
                } else if ((options[i][8]) == Integer.class) {
                    ret = (((Integer) (obj)).toString());
                } else if ((options[i][8]) == Float.class) {
                    ret = (((Float) (obj)).toString());
                } else if ((options[i][8]) == Boolean.class) {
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
        Integer ptr = (Integer) optionPointers.get(optionName);
        Object obj = null;
        String ret = null;
        if (ptr != null) {
            int i = ptr.intValue();
            // When getInternalDefault is false and no value is set, null is returned and nothing
            // is cached.
            if ((expandedCache[i] == null) || (!doExpansion)) {
                if (((obj = options[i][10]) == null) && (getInternalDefault)) {   //  if null in options, get from internal defaults
                    obj = options[i][11];
                }
                if (obj == null) {
// if not found return null
                    return null;
                }
                try {
                    if ((options[i][8]) == String.class) {
                        ret = (String) (obj);
                    } else if ((options[i][8]) == Integer.class) {
                        ret = (((Integer) (obj)).toString());
                    } else if ((options[i][8]) == Float.class) {
                        ret = (((Float) (obj)).toString());
                    } else if ((options[i][8]) == Boolean.class) {
                        ret = (((Boolean) (obj)).toString());
                    }
                } catch (Exception e) {
                    System.err.println("Globals.getOptionValueString() failed.  Exception=" + e);
                }
                // The expanded value is cached, so expansion and directory creation run once per
                // option until the entry is cleared.
                if (doExpansion) {
                    if (options[i][6] == Boolean.TRUE) {
                        expandedCache[i] = expandAppxString(ret, false);
                    } else {
                        expandedCache[i] = ret;
                    }
                    if (options[i][7] == Boolean.TRUE) { // isDir
                        Secure.createDirs(expandedCache[i]);
                    }
                } else {
                    // With doExpansion false the row's flags still apply, but the result is not
                    // cached. Expansion and directory creation repeat on every such call.
                    if (options[i][6] == Boolean.TRUE) {
                        ret = expandAppxString(ret, false);
                    }
                    if (options[i][7] == Boolean.TRUE) { // isDir
                        Secure.createDirs(ret);
                    }
                }
            }
            // For an expanding call that found the entry already cached, this is the only line
            // that sets ret.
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
        return Secure.getSystemProperty(key);
    }

    public static boolean isISOControl(char aChar) {
        if (Character.isISOControl(aChar)) {
            return true;
        }
        // Besides ISO controls, the characters '!' through '(' are treated as control characters.
        // Space itself is not.
        if (aChar > ' ' && aChar <= '(')   // put in a few other weird chars
        {
            return true;
        }
        return false;
    }


    // return true if on a windows OS
    public static boolean isWindowsOS() {
        // This is a case-sensitive substring match on the os.name property.
        return ((System.getProperty("os.name")).indexOf("Windows") == -1) ? false : true;
    }
}
