package doc;

import java.io.File;

/**
 * System access used by Globals: system properties and folder creation.
 */
public class Secure
{
  public static final String getSystemProperty(String key) {
    return System.getProperty(key);
  }

  // Makes the folder and any missing parents
  public static final void createDirs(String path) {
    if (path != null && path.length() > 0)
      new File(path).mkdirs();
  }
}
