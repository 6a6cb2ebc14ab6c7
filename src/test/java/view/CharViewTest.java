/*
 * Tests for the main window: starting from the preferences file plus parameters, buffering engine
 * events until connect, and the display laying out its children. start builds a CharView from
 * parameters like "host=h", "port=99" or a bare flag such as "embed"; connect sets the engine
 * listener and its feature bits.
 */
package view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import doc.ClientTestCase;
import doc.Globals;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JLabel;

import org.junit.Test;

public class CharViewTest extends ClientTestCase {

	@Test
	public void startAppliesThePreferencesFileAndTheStartupParameters() throws Exception {
		File ini = new File(Globals.getIniFile());
		ini.getParentFile().mkdirs();
		// The file holds remoteUser while the parameters hold the host and port, so both sources
		// must apply.
		Files.write(ini.toPath(), "[Default:Startup]\nremoteUser=fromFile\n".getBytes("UTF-8"));
		CharView view = start(new String[] { "host=h", "port=99", "embed" });
		// The title is built from the host and port parameters.
		assertEquals("APPX - h:99", view.getTitle());
		assertEquals("h", Globals.getOptionValueString("remoteHost"));
		assertEquals(99, Globals.getOptionValueInteger("remotePort"));
		assertTrue(Globals.getOptionValueBoolean("embedApplet"));
		assertEquals("fromFile", Globals.getOptionValueString("remoteUser"));
		assertEquals("Options", view.getJMenuBar().getMenu(0).getText());
		assertTrue(view.isShowing());
	}

	@Test
	public void anUnknownParameterChangesNothing() throws Exception {
		Globals.setIniFile(Globals.getIniFile(), null);
		String[] before = values();
		start(new String[] { "bogus=1", "bogus" });
		// Every row's raw value is compared before and after, so any change from the bogus
		// parameters would show.
		assertEquals(String.join("|", before), String.join("|", values()));
	}

	@Test
	public void eventsBufferedBeforeConnectReachTheEngineInOrder() throws Exception {
		CharView view = start(new String[0]);
		view.bufferAppxEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "first"));
		view.bufferAppxEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "second"));
		// Before connect, events are held instead of being sent.
		assertTrue(received.isEmpty());
		view.connect(engine, 4);
		view.bufferAppxEvent(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "third"));
		// Connect sends the held events in order, and later ones go straight through.
		assertEquals("[first, second, third]", received.toString());
		assertTrue(view.isConnected());
		// Connecting with features 4 turns on that bit only, so feature 2 stays off.
		assertTrue(view.checkForFeature(4));
		assertTrue(!view.checkForFeature(2));
	}

	@Test
	public void theDisplayPlacesAChildAtItsOwnLocationAndSize() throws Exception {
		final CharView view = start(new String[0]);
		final JLabel label = new JLabel("x");
		edt(new Runnable() {
			public void run() {
				label.setLocation(10, 20);
				label.setPreferredSize(new java.awt.Dimension(30, 40));
				view.getDisplay().add(label);
				view.getDisplay().refresh();
			}
		});
		// The display places a child at the child's own location, sized to its preferred size.
		assertEquals(new Rectangle(10, 20, 30, 40), label.getBounds());
		assertEquals(view.getDisplay().getPreferredSize(), view.getDisplay().getParent().getPreferredSize());
		// The grid is 80 columns by 21 rows, the screenRows default.
		assertEquals(new Rectangle(0, 0, 80, 21), view.getDisplay().getCellBounds());
	}

	/**
	 * Takes each row's raw, unexpanded value by tag, for comparing the whole table.
	 */
	private static String[] values() {
		String[] values = new String[Globals.getCompleteOptionCount()];
		for (int i = 0; i < values.length; i++)
			values[i] = Globals.getRawOptionValueString(Globals.getOptionTag(i), true);
		return values;
	}
}
