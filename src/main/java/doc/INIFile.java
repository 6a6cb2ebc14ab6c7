package doc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A plain INI text file: "[section]" lines, each followed by its "key=value" lines. The value is
 * everything after the first '='. Sections and keys keep the order in which they were read or
 * added.
 */
public class INIFile
{
  private String fileName = null;
  private Vector sections = new Vector();       // section names in order
  private Hashtable entries = new Hashtable();  // section name -> Vector of String[] {key, value}

  /**
   * Remembers the path and reads the file when it exists.
   * @return true when the file was read
   */
  public boolean setIniFileName(String path) {
    fileName = path;
    sections = new Vector();
    entries = new Hashtable();
    File file = new File(path);
    if (!file.isFile()) return false;
    try {
      BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
      try {
        String section = "";
        String line;
        while ((line = in.readLine()) != null) {
          String trimmed = line.trim();
          int eq = line.indexOf('=');
          if (trimmed.startsWith("[") && trimmed.endsWith("]"))
            section = trimmed.substring(1, trimmed.length() - 1);
          else if (eq > 0)
            setIniString(section, line.substring(0, eq).trim(), line.substring(eq + 1));
        }
      }
      finally {
        in.close();
      }
    }
    catch (Exception e) {
      System.err.println("INIFile.setIniFileName() failed.  Exception=" + e);
      return false;
    }
    return true;
  } /* end of Method setIniFileName(String) */

  public String getIniString(String section, String key, String defaultValue) {
    String[] entry = findEntry(section, key);
    return entry == null ? defaultValue : entry[1];
  } /* end of Method getIniString(String, String, String) */

  /**
   * Sets the value of a key; a null value removes the key.
   */
  public void setIniString(String section, String key, String value) {
    Vector keys = (Vector) entries.get(section);
    String[] entry = findEntry(section, key);
    if (value == null) {
      if (entry != null) keys.removeElement(entry);
      return;
    }
    if (entry != null) {
      entry[1] = value;
      return;
    }
    if (keys == null) {
      keys = new Vector();
      entries.put(section, keys);
      sections.addElement(section);
    }
    keys.addElement(new String[] { key, value });
  } /* end of Method setIniString(String, String, String) */

  /**
   * Writes every section that holds a key, in order, making the folder when missing.
   */
  public void save() {
    try {
      File file = new File(fileName);
      if (file.getParentFile() != null)
        Secure.createDirs(file.getParent());
      PrintWriter out = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), "UTF-8"));
      for (int s = 0; s < sections.size(); s++) {
        Vector keys = (Vector) entries.get(sections.elementAt(s));
        if (keys.isEmpty()) continue;
        out.println("[" + sections.elementAt(s) + "]");
        for (int k = 0; k < keys.size(); k++) {
          String[] entry = (String[]) keys.elementAt(k);
          out.println(entry[0] + "=" + entry[1]);
        }
        out.println();
      }
      out.close();
    }
    catch (Exception e) {
      System.err.println("INIFile.save() failed.  Exception=" + e);
    }
  } /* end of Method save() */

  private String[] findEntry(String section, String key) {
    Vector keys = (Vector) entries.get(section);
    if (keys == null) return null;
    for (int k = 0; k < keys.size(); k++) {
      String[] entry = (String[]) keys.elementAt(k);
      if (entry[0].equals(key)) return entry;
    }
    return null;
  } /* end of Method findEntry(String, String) */

} /* end of Class INIFile */
