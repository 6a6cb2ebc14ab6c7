package doc;

/**
 * Look-and-feel questions asked by the controls.
 */
public class AppxToolkit
{
  // true when the guiLook option selects the web look
  public static final boolean isWebLook() {
    return "web".equals(Globals.getOptionValueString("guiLook"));
  }
}
