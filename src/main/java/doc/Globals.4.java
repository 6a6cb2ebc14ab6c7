package doc;

import debug.AppxDebug;
import java.io.File;
import java.util.Random;

/** Globals contains all globally accessible APPX configuration settings */
public class Globals {

  /**
   * Static fields initialize from top to bottom, so these list fields must stay declared above the
   * options table. A static initializer may not name a later static field by its simple name, and
   * the compiler rejects that forward reference. When the table is built, each row copies the
   * reference these fields hold at that moment. None of them has been given an array yet, so each
   * copies null. Assigning an array to one of these fields later leaves the copied value in the
   * row unchanged. This field feeds the choice-list column of the baseTilingMode row, which has no
   * default value and takes the startup parameter "bmode".
   */
  private static String [] tileModeList = null;
  /**
   * Feeds the choice-list column of the toolbarIconSize row, whose default is "Medium". As with
   * the other list fields, the row keeps the reference this field held when the options table was
   * built.
   */
  private static String [] iconSizeList = null;
  /**
   * Feeds the choice-list column of the toolbarStyle row, whose default is "Icons". The row copies
   * this reference only once, when the options table is built.
   */
  private static String [] iconStyleList = null;
  /**
   * Feeds the choice-list column of the baseFontName row, whose default is "DialogInput" and whose
   * startup parameter is "font". The row copies this reference only once, when the options table
   * is built.
   */
  private static String [] fontList     = null;
  /**
   * Feeds the choice-list column of the characterEncoding row, whose default is "windows-1252".
   * The row copies this reference only once, when the options table is built.
   */
  private static String [] encodingList = null;

  // Option rows: section, key, six flags, value type, choice list, unused,
  // default value (11), startup parameter name (12), extra flag (13), description (14)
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
   * Created once during class initialization and shared by every user of the class; final keeps
   * the reference fixed after that. This field is initialized after the options table. Code that
   * runs while the table is being built, such as the getSysProp calls in the LocalPaths rows,
   * would therefore still see it as null.
   */
  private static final Random random = new Random();

}

/* End of file */
