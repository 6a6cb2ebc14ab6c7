/*
 * Tests for the multi-line text field: Enter handling, case folding, length limits, line-break
 * mapping, enabling, and placement in character cells. The area helper starts and connects a view,
 * then builds and adds a 40 x 4 area on the event thread; keys go to the inner text component,
 * while getText and getAppxText give the value as the engine sees it.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import doc.ClientTestCase;
import doc.Globals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;

import org.junit.Test;

public class AppxTextAreaTest extends ClientTestCase {

	private CharView view;

	/** A 40 x 4 area at cell (8,4), on a connected view with these engine features */
	private AppxTextArea area(final int features, final boolean upper, final boolean inScroller) throws Exception {
		view = start(new String[0]);
		view.connect(engine, features);
		// An array holds the area, since the Runnable cannot assign a local variable.
		final AppxTextArea[] area = new AppxTextArea[1];
		edt(new Runnable() {
			public void run() {
				if (inScroller)
					view.getDisplay().setScroller(new Rectangle(8, 4, 40, 4));
				area[0] = new AppxTextArea(view.getDisplay(), 8, 4, 40, 4, upper);
				view.getDisplay().add(area[0]);
				view.getDisplay().refresh();
			}
		});
		return area[0];
	}

	@Test
	public void enterWithoutADefaultButtonSendsEvent304AndCtrlOrShiftEnterBreaksTheLine() throws Exception {
		final Vector sources = new Vector();
		AppxTextArea area = area(0, false, true);
		// This listener records commands into received as the engine does, and also records each
		// event's source.
		view.connect(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				received.addElement(e.getActionCommand());
				sources.addElement(e.getSource());
			}
		}, 0);
		focus(area.text);
		press(0, KeyEvent.VK_A);
		// Ctrl+Enter and Shift+Enter insert a line break; only the plain Enter at the end sends an
		// event.
		press(KeyEvent.VK_CONTROL, KeyEvent.VK_ENTER);
		press(0, KeyEvent.VK_B);
		press(KeyEvent.VK_SHIFT, KeyEvent.VK_ENTER);
		press(0, KeyEvent.VK_C);
		press(0, KeyEvent.VK_ENTER);
		assertEquals("a\nb\nc", area.text.getText());
		assertEquals("a\u00b6b\u00b6c", area.getAppxText());
		assertEquals("[304]", received.toString());
		// The event's source is the area itself, not its inner text component.
		assertSame(area, sources.elementAt(0));
		assertTrue(area.isTouched());
		// Typing marks both the area and the shared touched flag.
		assertTrue(AppxControlUtils.isTouched());
		assertEquals(Color.black, ((javax.swing.border.LineBorder) area.getBorder()).getLineColor());
	}

	@Test
	public void enterClicksTheDefaultButton() throws Exception {
		AppxTextArea area = area(0, false, false);
		final int[] clicks = new int[1];
		JButton button = new JButton("Go");
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				clicks[0]++;
			}
		});
		// With a default button on the display, Enter clicks it instead of sending event 304 or
		// breaking the line.
		view.getDisplay().defaultButton = button;
		focus(area.text);
		press(0, KeyEvent.VK_ENTER);
		assertEquals(1, clicks[0]);
		assertTrue(received.isEmpty());
		assertEquals("", area.text.getText());
	}

	@Test
	public void upperCaseAreaTypesCapitalsAndMaxLenOrTheCellCapacityRefusesMore() throws Exception {
		AppxTextArea area = area(0, true, false);
		// The maximum length caps the text at 2 characters, so the third key is refused.
		area.setMaxLen(2);
		focus(area.text);
		press(0, KeyEvent.VK_A);
		press(0, KeyEvent.VK_B);
		press(0, KeyEvent.VK_C);
		assertEquals("AB", area.getText());

		// autoSelect is turned off before the full area gets focus, so the keystroke lands in the
		// full text rather than in any selection focus might make.
		Globals.setOptionValue("autoSelect", false);
		AppxTextArea full = area(0, true, false);
		// 160 X's fill the 40 x 4 = 160 cells, so even with no maximum length the key is refused.
		full.setText(new String(new char[160]).replace('\0', 'X'));
		focus(full.text);
		press(0, KeyEvent.VK_A);
		assertEquals(160, full.getText().length());
	}

	@Test
	public void textMapsLineBreaksToPilcrowsUnlessTheEngineKeepsThem() throws Exception {
		AppxTextArea area = area(0, false, false);
		// setText turns pilcrows into line breaks, getText turns them back, and neither marks the
		// area touched.
		area.setText("one\u00b6two");
		assertEquals("one\ntwo", area.text.getText());
		assertEquals("one\u00b6two", area.getText());
		assertFalse(area.isTouched());

		// Feature 2097152, with which the engine keeps line breaks, makes the text pass through
		// unchanged both ways.
		AppxTextArea kept = area(2097152, false, false);
		kept.setText("one\ntwo\u00b6");
		assertEquals("one\ntwo\u00b6", kept.text.getText());
		assertEquals("one\ntwo\u00b6", kept.getText());
	}

	@Test
	public void disablingAndEnablingRestoresTheBackground() throws Exception {
		AppxTextArea area = area(0, false, false);
		area.setBackground(Color.yellow);
		area.setEnabled(false);
		// Disabling twice must still keep the saved background, since enabling afterwards restores
		// yellow.
		area.setEnabled(false);
		assertFalse(area.text.isEnabled());
		assertFalse(Color.yellow.equals(area.text.getBackground()));
		area.setEnabled(true);
		assertEquals(Color.yellow, area.text.getBackground());
		assertTrue(area.text.isEnabled());
	}

	@Test
	public void locationAndSizeComeFromCellsAndMoveInsideAScroller() throws Exception {
		AppxTextArea plain = area(0, false, false);
		int w = CharView.charWidth, h = CharView.charHeight;
		// Location is the cell (8,4) times the character size; preferred width has 5 pixels beyond
		// the 40 cells.
		assertEquals(new Point(8 * w, 4 * h), plain.getLocation());
		assertEquals(new Dimension(40 * w + 5, 4 * h), plain.getPreferredSize());
		assertEquals(plain.getLocation(), plain.getBounds().getLocation());
		// Columns 8 through 47 belong to the area, so column 48 is outside.
		assertTrue(plain.containsCell(47, 7));
		assertFalse(plain.containsCell(48, 7));

		AppxTextArea scrolled = area(0, false, true);
		// Inside a scroller the area moves 2 left and 3 down, and is 2 pixels narrower and 3
		// shorter.
		assertEquals(new Point(8 * w - 2, 4 * h + 3), scrolled.getLocation());
		assertEquals(new Dimension(40 * w + 3, 4 * h - 3), scrolled.getPreferredSize());
	}

	@Test
	public void updateOptionsCopiesTextAndTabId() throws Exception {
		AppxTextArea from = area(0, false, false);
		from.setText("a\u00b6b");
		from.setTabable(7);
		AppxTextArea to = area(0, false, false);
		to.updateOptions(from);
		assertEquals("a\nb", to.text.getText());
		assertEquals(7, to.getTabable());
		// setTabable(false) puts the tab id back to 0.
		from.setTabable(false);
		assertEquals(0, from.getTabable());
	}
}
