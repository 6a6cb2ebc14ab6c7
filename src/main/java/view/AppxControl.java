package view;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * A control placed in character cells on a Display.
 */
public interface AppxControl {

	public boolean containsCell(int x, int y);

	public Rectangle getCellBounds();

	public Point getLocation();

} /* end of Interface AppxControl */
