package view;

import doc.Document;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * A panel of character cells on the main window. It paints the Document's screen text for its
 * cells, and holds the controls that the engine places on them.
 */
public class Display extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Puts each child at its own getLocation() with its getPreferredSize(), as the controls
	 * compute both from their cells.
	 */
	static final LayoutManager CELL_LAYOUT = new LayoutManager() {
		public void addLayoutComponent(String name, Component comp) {
		}

		public void removeLayoutComponent(Component comp) {
		}

		public Dimension preferredLayoutSize(Container parent) {
			return parent.getSize();
		}

		public Dimension minimumLayoutSize(Container parent) {
			return new Dimension(0, 0);
		}

		public void layoutContainer(Container parent) {
			for (int i = 0; i < parent.getComponentCount(); i++) {
				Component child = parent.getComponent(i);
				Point location = child.getLocation();
				Dimension size = child.getPreferredSize();
				child.setBounds(location.x, location.y, size.width, size.height);
			}
		}
	};

	/** The button that Enter in a text area clicks; null when the screen has none */
	public JButton defaultButton = null;

	private CharView view;
	private Rectangle cellBounds;
	private Rectangle scroller = null;
	private boolean screenLocked = false;

	public Display(CharView view, Rectangle cells) {
		super(CELL_LAYOUT);
		this.view = view;
		cellBounds = cells;
	} /* end of Constructor Display(CharView,Rectangle) */

	public Rectangle getCellBounds() {
		return cellBounds;
	} /* end of Method getCellBounds() */

	public Dimension getPreferredSize() {
		return new Dimension(cellBounds.width * CharView.charWidth, cellBounds.height * CharView.charHeight);
	} /* end of Method getPreferredSize() */

	public Font getStdFont() {
		return CharView.normalFont;
	} /* end of Method getStdFont() */

	public CharView getView() {
		return view;
	} /* end of Method getView() */

	public boolean isScreenLocked() {
		return screenLocked;
	} /* end of Method isScreenLocked() */

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Document document = view.getDocument();
		g.setFont(getStdFont());
		g.setColor(getForeground());
		int ascent = g.getFontMetrics().getAscent();
		for (int row = 0; row < cellBounds.height; row++) {
			g.drawString(document.lookupScreenText(cellBounds.y + row + 1, cellBounds.x + 1, cellBounds.width),
					0, row * CharView.charHeight + ascent);
		}
	} /* end of Method paintComponent(Graphics) */

	/**
	 * Lays out and repaints this display and its parent.
	 */
	public void refresh() {
		invalidate();
		getParent().validate();
		getParent().repaint();
	} /* end of Method refresh() */

	public boolean scrollerContains(int x, int y) {
		return scroller != null && scroller.contains(x, y);
	} /* end of Method scrollerContains(int, int) */

	public void setScreenLocked(boolean locked) {
		screenLocked = locked;
	} /* end of Method setScreenLocked(boolean) */

	/**
	 * @param cells the cells of the scroller region; null for none
	 */
	public void setScroller(Rectangle cells) {
		scroller = cells;
	} /* end of Method setScroller(Rectangle) */

} /* end of Class Display */
