package debug;

/**
 * Debug logging switches. Globals.updateDebugMask() sets debugMask from the log options, one bit
 * per option; log() prints only for the bits that are set.
 */
public class AppxDebug
{
  public static int debugMask = 0;

  // Severity names, lowest first; the debug level options hold an index into this list
  public static String[] severityText = { "Trace", "Debug", "Info", "Notice", "Warning", "Error", "Fatal" };

  public static void log(int mask, String text) {
    if ((debugMask & mask) != 0)
      System.err.println(text);
  } /* end of Method log(int, String) */

} /* end of Class AppxDebug */
