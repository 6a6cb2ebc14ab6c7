package doc;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.file.Files;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

import view.CharView;

/**
 * Base of the tests: a temporary home folder (set before Globals reads it), options back at their
 * defaults before each test, an engine that records what it receives, and the windows closed
 * after each test.
 */
public abstract class ClientTestCase {

	protected static final File home;

	static {
		try {
			home = Files.createTempDirectory("client-home").toFile();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		System.setProperty("user.home", home.getPath());
	}

	/** The commands of the events that the engine received, in order */
	protected final Vector received = new Vector();

	protected final ActionListener engine = new ActionListener() {
		public void actionPerformed(ActionEvent e) {
			received.addElement(e.getActionCommand());
		}
	};

	@Before
	public void resetOptions() {
		Globals.reset();
		for (int i = 0; i < Globals.getCompleteOptionCount(); i++)
			Globals.setOptionValue(Globals.getOptionTag(i), (String) null);
		new File(Globals.getIniFile()).delete();
	}

	@After
	public void closeWindows() throws Exception {
		edt(new Runnable() {
			public void run() {
				Window[] windows = Window.getWindows();
				for (int i = 0; i < windows.length; i++)
					windows[i].dispose();
				CharView.mainWindow = null;
			}
		});
	}

	protected static int index(String tag) {
		for (int i = 0; i < Globals.getCompleteOptionCount(); i++)
			if (Globals.getOptionTag(i).equals(tag))
				return i;
		return -1;
	}

	/** The button with this text inside the container, or null */
	protected static AbstractButton button(Container container, String text) {
		Component[] children = container.getComponents();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof AbstractButton && text.equals(((AbstractButton) children[i]).getText()))
				return (AbstractButton) children[i];
			if (children[i] instanceof Container && button((Container) children[i], text) != null)
				return button((Container) children[i], text);
		}
		return null;
	}

	protected static void edt(Runnable runnable) throws Exception {
		SwingUtilities.invokeAndWait(runnable);
	}

	/** Starts the client as its main does and waits for its window */
	protected static CharView start(String[] args) throws Exception {
		CharView.main(args);
		edt(new Runnable() {
			public void run() {
			}
		});
		return CharView.mainWindow;
	}

	protected static void focus(final Component component) throws Exception {
		for (int i = 0; i < 100 && !component.isFocusOwner(); i++) {
			edt(new Runnable() {
				public void run() {
					component.requestFocus();
				}
			});
			Thread.sleep(50);
		}
		assertTrue(component.isFocusOwner());
	}

	/** Presses and releases a key, with a modifier key held (0: none) */
	protected static void press(int modifier, int key) throws Exception {
		Robot robot = new Robot();
		if (modifier != 0)
			robot.keyPress(modifier);
		robot.keyPress(key);
		robot.keyRelease(key);
		if (modifier != 0)
			robot.keyRelease(modifier);
		robot.waitForIdle();
		edt(new Runnable() {
			public void run() {
			}
		});
	}
}
