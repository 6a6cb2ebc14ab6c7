package doc;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.util.Arrays;

import view.CharView;
import view.Display;

/**
 * The screen of one session: its character cells, the scan field and cursor that the engine
 * declares, and the extension that holds the focus. Rows and columns are 1-based for the screen
 * text and 0-based for cells.
 */
public class Document
{
  private CharView view;
  private char[][] screen;
  private Rectangle scanField = null;
  private Point scanCursor = new Point(0, 0);
  private AppxExtension userObject = null;

  public Document(CharView view) {
    this.view = view;
    screen = new char[Globals.getOptionValueInteger("screenRows")][Globals.getOptionValueInteger("screenColumns")];
    for (int row = 0; row < screen.length; row++)
      Arrays.fill(screen[row], ' ');
  } /* end of Constructor Document(CharView) */

  /**
   * Writes text from the 1-based row and column on; what passes the right edge is dropped.
   */
  public void setScreenText(int row, int col, String text) {
    for (int i = 0; i < text.length() && col - 1 + i < screen[row - 1].length; i++)
      screen[row - 1][col - 1 + i] = text.charAt(i);
  } /* end of Method setScreenText(int, int, String) */

  public String lookupScreenText(int row, int col, int length) {
    int end = Math.min(col - 1 + length, screen[row - 1].length);
    return new String(screen[row - 1], col - 1, end - (col - 1));
  } /* end of Method lookupScreenText(int, int, int) */

  public void setScanField(Rectangle field) {
    scanField = field;
  } /* end of Method setScanField(Rectangle) */

  public Rectangle lookupScanField() {
    return scanField;
  } /* end of Method lookupScanField() */

  // Set by CharView.putCursor
  public void setScanCursor(int x, int y) {
    scanCursor = new Point(x, y);
  } /* end of Method setScanCursor(int, int) */

  public Point lookupScanCursor() {
    return scanCursor;
  } /* end of Method lookupScanCursor() */

  /**
   * @return the view's Display whose cell bounds hold the cell, or null
   */
  public Display lookupDisplay(Point cell) {
    Display display = view.getDisplay();
    if (display != null && display.getCellBounds().contains(cell))
      return display;
    return null;
  } /* end of Method lookupDisplay(Point) */

  public void setUserObjectHasFocus(AppxExtension object, boolean hasFocus) {
    if (hasFocus)
      userObject = object;
    else if (userObject == object)
      userObject = null;
  } /* end of Method setUserObjectHasFocus(AppxExtension, boolean) */

  // false: no extension holds the focus now
  public void setUserObjectHasFocus(boolean hasFocus) {
    if (!hasFocus)
      userObject = null;
  } /* end of Method setUserObjectHasFocus(boolean) */

  public AppxExtension getUserObject() {
    return userObject;
  } /* end of Method getUserObject() */

  public void setStatusText(String text) {
    view.setStatusText(text);
  } /* end of Method setStatusText(String) */

  public void fireObjectEvent(int handle, int value) {
    view.bufferAppxEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "object " + handle + " " + value));
  } /* end of Method fireObjectEvent(int, int) */

} /* end of Class Document */
