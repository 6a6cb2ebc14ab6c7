/*
 * Drives the Preferences dialog the way the menu does and checks what OK and Cancel leave in the
 * option table and the preferences file. Each test opens the dialog on the Swing event thread,
 * finds an editor by its label's text, changes it, then clicks a button by its text. launchEditor
 * stores and saves, while launchEditorNoSave shows one section (or all rows for null) and writes
 * nothing.
 */
package doc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import debug.AppxDebug;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class PropertySheetTest extends ClientTestCase {

	@Test
	public void okStoresTheChangedValuesForcedAndWritesThePreferencesFile() throws Exception {
		start(new String[0]);
		PropertySheet sheet = open(null, true);
		((JComboBox) editor(sheet, "Toolbar Icon Size")).setSelectedItem("Large");
		((JCheckBox) editor(sheet, "Log object events")).setSelected(true);
		click(sheet, "OK");

		assertEquals("Large", Globals.getOptionValueString("toolbarIconSize"));
		assertTrue(Globals.getOptionValueBoolean("logObjectEvents"));
		// OK stores the changed values as forced, so save writes them out.
		assertTrue(Globals.getOptionForceSave(index("logObjectEvents")));
		// After OK the debug mask reads 1028, so OK also rebuilds the mask from the log options.
		assertEquals(4 + 1024, AppxDebug.debugMask);
		String saved = new String(Files.readAllBytes(Paths.get(Globals.getIniFile())), "UTF-8");
		assertTrue(saved, saved.contains("toolbarIconSize=Large"));
		assertTrue(saved, saved.contains("logObjectEvents=true"));
	}

	@Test
	public void cancelStoresNothing() throws Exception {
		PropertySheet sheet = open(null, true);
		((JComboBox) editor(sheet, "Toolbar Icon Size")).setSelectedItem("Large");
		((JCheckBox) editor(sheet, "Log object events")).setSelected(true);
		click(sheet, "Cancel");
		assertEquals("Medium", Globals.getOptionValueString("toolbarIconSize"));
		assertFalse(Globals.getOptionValueBoolean("logObjectEvents"));
		assertFalse(Globals.getOptionForceSave(index("logObjectEvents")));
	}

	@Test
	public void aSectionShowsOnlyItsRowsWithIntegerListsSelectedByIndex() throws Exception {
		PropertySheet sheet = open("Debug", false);
		assertNotNull(editor(sheet, "Turn on debug logging"));
		assertNull(editor(sheet, "Toolbar Icon Size"));
		// An integer list row shows the label of its stored index.
		assertEquals("Fatal", ((JComboBox) editor(sheet, "Set debug level for popup dialogs")).getSelectedItem());
		((JComboBox) editor(sheet, "Set debug level for logging to the logfile")).setSelectedItem("Error");
		click(sheet, "OK");
		// The chosen label "Error" is stored as index 5.
		assertEquals(5, Globals.getOptionValueInteger("debugLogLevel"));
		// In no-save mode OK stores the values but writes no preferences file.
		assertFalse(new java.io.File(Globals.getIniFile()).exists());
	}

	@Test
	public void aSectionOfHiddenRowsOpensWithNoRows() throws Exception {
		PropertySheet sheet = open("Experimental", false);
		// Experimental rows are hidden, so the dialog opens without a single label.
		assertEquals(0, count(sheet.getContentPane(), JLabel.class));
		click(sheet, "Cancel");
	}

	@Test
	public void whileConnectedOnlyEditAtRuntimeRowsAreEnabled() throws Exception {
		// Connecting to the engine before opening makes the dialog disable every row that cannot
		// change at runtime.
		start(new String[0]).connect(engine, 0);
		PropertySheet sheet = open(null, false);
		assertTrue(editor(sheet, "Toolbar Icon Size").isEnabled());
		assertFalse(editor(sheet, "Turn on debug logging").isEnabled());
		click(sheet, "Cancel");
	}

	/** Opens the dialog as the menu does, and waits for it */
	private static PropertySheet open(final String section, final boolean save) throws Exception {
		// Launched with invokeLater so the test thread goes on to poll for the window whether or
		// not the launch call returns before the dialog closes.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				if (save)
					Globals.launchEditor();
				else
					Globals.launchEditorNoSave(section);
			}
		});
		// Polls 100 times at 50 ms, about five seconds, for a PropertySheet that is showing.
		for (int i = 0; i < 100; i++) {
			Window[] windows = Window.getWindows();
			for (int w = 0; w < windows.length; w++)
				if (windows[w] instanceof PropertySheet && windows[w].isShowing())
					return (PropertySheet) windows[w];
			Thread.sleep(50);
		}
		throw new AssertionError("no Preferences dialog");
	}

	/** The editor beside the label with this description, or null */
	private static Component editor(Container container, String description) {
		// Searches depth-first and takes the component right after the matching label, so each
		// label must come just before its editor in the same container.
		Component[] children = container.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof JLabel && description.equals(((JLabel) children[i]).getText()))
				return children[i + 1];
			if (children[i] instanceof Container) {
				Component found = editor((Container) children[i], description);
				if (found != null)
					return found;
			}
		}
		return null;
	}

	private static void click(Container container, String text) throws Exception {
		final AbstractButton button = button(container, text);
		// The click runs on the event thread, as Swing needs.
		edt(new Runnable() {
			public void run() {
				button.doClick();
			}
		});
	}

	/**
	 * Counts instances of type at every depth under container, not just its direct children.
	 */
	private static int count(Container container, Class type) {
		int n = 0;
		Component[] children = container.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (type.isInstance(children[i]))
				n++;
			if (children[i] instanceof Container)
				n += count((Container) children[i], type);
		}
		return n;
	}
}
