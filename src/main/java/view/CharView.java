package view;

import doc.Document;
import doc.Globals;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The client's main window: a menu bar, a desktop holding the session's Display, and a status
 * line. Events for the engine go through bufferAppxEvent, which keeps them in order until the
 * engine is connected.
 */
public class CharView extends JFrame implements MouseMotionListener {

	private static final long serialVersionUID = 1L;

	/** The open main window */
	public static CharView mainWindow = null;
	public static Font normalFont;
	public static int charWidth;
	public static int charHeight;

	/** Theme directory, ending in a separator */
	public String theme;

	private Document document;
	private Display display;
	private JLabel status = new JLabel(" ");
	private ActionListener engine = null;
	private int features = 0;
	private Vector events = new Vector();
	private boolean dispatching = false;

	public CharView() {
		super(Globals.getOptionValueString("windowTitle"));
		mainWindow = this;
		normalFont = new Font(Globals.getOptionValueString("baseFontName"), Font.PLAIN,
				Globals.getOptionValueInteger("initialFontSize"));
		FontMetrics metrics = getFontMetrics(normalFont);
		charWidth = metrics.charWidth('W');
		charHeight = metrics.getHeight();
		theme = Globals.getOptionValueString("themeDir") + File.separator;
		document = new Document(this);

		if (Globals.getOptionValueBoolean("showMenubar")) {
			JMenuBar menuBar = new JMenuBar();
			JMenu options = new JMenu("Options");
			JMenuItem preferences = new JMenuItem("Preferences\u2026");
			preferences.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Globals.launchEditor();
				}
			});
			options.add(preferences);
			menuBar.add(options);
			setJMenuBar(menuBar);
		}

		display = new Display(this, new Rectangle(0, 0, Globals.getOptionValueInteger("screenColumns"),
				Globals.getOptionValueInteger("screenRows")));
		// The popup of a token scan is added over the display, so the desktop may not assume
		// that its children never overlap.
		JPanel desktop = new JPanel(Display.CELL_LAYOUT) {
			private static final long serialVersionUID = 1L;

			public Dimension getPreferredSize() {
				return display.getPreferredSize();
			}

			public boolean isOptimizedDrawingEnabled() {
				return false;
			}
		};
		desktop.add(display);
		getContentPane().add(desktop, BorderLayout.CENTER);
		getContentPane().add(status, BorderLayout.SOUTH);
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		pack();
	} /* end of Constructor CharView() */

	/**
	 * Loads the preferences, applies the startup parameters (name=value, or a bare name for the
	 * parameter's own value) and opens the window on the event thread.
	 */
	public static void main(String[] args) {
		Globals.setIniFile(Globals.getIniFile(), null);
		for (int a = 0; a < args.length; a++) {
			int eq = args[a].indexOf('=');
			String name = eq < 0 ? args[a] : args[a].substring(0, eq);
			String value = eq < 0 ? null : args[a].substring(eq + 1);
			for (int i = 0; i < Globals.getCompleteOptionCount(); i++) {
				if (name.equals(Globals.getOptionOldTag(i)))
					Globals.setOptionOldValue(Globals.getOptionTag(i), value);
			}
		}
		Globals.updateDebugMask();
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new CharView().setVisible(true);
			}
		});
	} /* end of Method main(String[]) */

	/**
	 * Keeps the event in order behind those not yet handed on, and hands them all to the engine
	 * once one is connected.
	 */
	public void bufferAppxEvent(ActionEvent event) {
		events.addElement(event);
		dispatchEvents();
	} /* end of Method bufferAppxEvent(ActionEvent) */

	private void dispatchEvents() {
		if (engine == null || dispatching)
			return;
		dispatching = true;
		try {
			while (!events.isEmpty()) {
				ActionEvent next = (ActionEvent) events.remove(0);
				engine.actionPerformed(next);
			}
		} finally {
			dispatching = false;
		}
	} /* end of Method dispatchEvents() */

	public boolean checkForFeature(int bit) {
		return (features & bit) != 0;
	} /* end of Method checkForFeature(int) */

	public void connect(ActionListener engine, int features) {
		this.features = features;
		this.engine = engine;
		dispatchEvents();
	} /* end of Method connect(ActionListener, int) */

	public Display getDisplay() {
		return display;
	} /* end of Method getDisplay() */

	public Document getDocument() {
		return document;
	} /* end of Method getDocument() */

	public boolean isConnected() {
		return engine != null;
	} /* end of Method isConnected() */

	public boolean isWindowActive() {
		return isActive();
	} /* end of Method isWindowActive() */

	public ImageIcon loadIcon(String path) {
		return new ImageIcon(path);
	} /* end of Method loadIcon(String) */

	public void mouseDragged(MouseEvent e) {
	} /* end of Method mouseDragged(MouseEvent) */

	public void mouseMoved(MouseEvent e) {
	} /* end of Method mouseMoved(MouseEvent) */

	public void putCursor(int x, int y) {
		document.setScanCursor(x, y);
	} /* end of Method putCursor(int, int) */

	public void setStatusText(String text) {
		status.setText(text == null || text.length() == 0 ? " " : text);
	} /* end of Method setStatusText(String) */

} /* end of Class CharView */
