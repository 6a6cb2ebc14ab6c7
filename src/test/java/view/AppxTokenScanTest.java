/*
 * Tests for the token scan popup that lists choices for a scan field and reports the one picked to
 * the engine as "object <handle> <index>". The scan helper writes the field's text to the screen,
 * puts the cursor on it, declares the scan field, then fills and shows the list, all on the event
 * thread. Indexes reported to the engine count from 1, and 0 means nothing is chosen.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import doc.ClientTestCase;
import doc.Document;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import org.junit.Test;

public class AppxTokenScanTest extends ClientTestCase {

	private CharView view;

	/** Opens a scan (handle 1) on a field at cell (x,2) that shows value, as the engine does */
	private AppxTokenScan scan(final int x, final String value) throws Exception {
		view = start(new String[0]);
		view.connect(engine, 0);
		final AppxTokenScan scan = new AppxTokenScan();
		edt(new Runnable() {
			public void run() {
				Document document = view.getDocument();
				// Screen text takes a 1-based row and column, so row 3, column x+1 is cell (x,2).
				document.setScreenText(3, x + 1, value);
				view.putCursor(x, 2);
				document.setScanField(new Rectangle(x, 2, 7, 1));
				scan.setDocument(document);
				scan.setHandle(1);
				scan.addListItem("ALPHA");
				scan.addListItem("BETA");
				scan.addListItem("GAMMA");
				scan.showTheList();
			}
		});
		return scan;
	}

	private static Container popup(AppxTokenScan scan) {
		// The popup is three levels up from the list.
		return scan.list.getParent().getParent().getParent();
	}

	@Test
	public void theFieldsItemIsPreselectedAndThePopupShowsBelowTheField() throws Exception {
		AppxTokenScan scan = scan(8, "BETA");
		// The scan counts from 1, so BETA is 2, while the Swing list counts from 0.
		assertEquals(2, scan.getSelectedIndex());
		assertEquals(1, scan.list.getSelectedIndex());
		Container popup = popup(scan);
		assertSame(view.getDisplay().getParent(), popup.getParent());
		// The popup sits 2 pixels left of the field, one row below it at row 3.
		assertEquals(8 * CharView.charWidth - 2, popup.getX());
		assertEquals(3 * CharView.charHeight, popup.getY());
		assertSame(scan, view.getDocument().getUserObject());

		// A value not in the list preselects nothing, which reads as 0.
		assertEquals(0, scan(8, "ZETA").getSelectedIndex());
	}

	@Test
	public void withoutAScanFieldThePopupTakesTheEnginesBoundsAndPreselectsNothing() throws Exception {
		view = start(new String[0]);
		final AppxTokenScan scan = new AppxTokenScan();
		edt(new Runnable() {
			public void run() {
				view.putCursor(8, 2);
				scan.setDocument(view.getDocument());
				// Without a scan field, the bounds given here place the popup.
				scan.setCellBounds(8, 3, 7, 8);
				scan.addListItem("ALPHA");
				scan.showTheList();
			}
		});
		assertEquals(0, scan.getSelectedIndex());
		assertTrue(popup(scan).isShowing());
	}

	@Test
	public void enterEscapeAndF8ReportTheSelectedItem() throws Exception {
		AppxTokenScan scan = scan(8, "BETA");
		focus(scan.list);
		press(0, KeyEvent.VK_DOWN);
		press(0, KeyEvent.VK_ENTER);
		press(0, KeyEvent.VK_ESCAPE);
		press(0, KeyEvent.VK_F8);
		// Down moves from BETA to GAMMA; Enter, Escape and F8 each then report item 3, so Escape
		// reports the choice too instead of cancelling.
		assertEquals("[object 1 3, object 1 3, object 1 3]", received.toString());
	}

	@Test
	public void aDoubleClickReportsTheSelectedItem() throws Exception {
		final AppxTokenScan scan = scan(8, "BETA");
		edt(new Runnable() {
			public void run() {
				// Only the click with a count of 2 sends an event.
				scan.list.dispatchEvent(new MouseEvent(scan.list, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
				scan.list.dispatchEvent(new MouseEvent(scan.list, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
			}
		});
		assertEquals("[object 1 2]", received.toString());
	}

	@Test
	public void leavingTheListReportsTheChoice() throws Exception {
		AppxTokenScan scan = scan(8, "ZETA");
		focus(scan.list);
		// Moving focus to the popup's Cancel button reports the current choice, here 0 since ZETA
		// preselected nothing.
		focus(button(popup(scan), "Cancel"));
		assertEquals("[object 1 0]", received.toString());
	}

	@Test
	public void cleanupTakesThePopupDownAndClearsTheFocus() throws Exception {
		final AppxTokenScan scan = scan(8, "BETA");
		final Container popup = popup(scan);
		edt(new Runnable() {
			public void run() {
				// cleanup hides the popup and clears the document's user object without sending
				// anything.
				scan.cleanup();
			}
		});
		assertFalse(popup.isShowing());
		assertNull(view.getDocument().getUserObject());
		assertTrue(received.isEmpty());
	}

	@Test
	public void thePopupIsShiftedLeftAtTheRightEdge() throws Exception {
		AppxTokenScan scan = scan(75, "BETA");
		Container popup = popup(scan);
		// At column 75 the popup would run past the right edge, so it moves left to fit inside its
		// parent.
		assertTrue(popup.getX() < 75 * CharView.charWidth - 2);
		assertTrue(popup.getX() + popup.getWidth() <= popup.getParent().getWidth());
	}
}
