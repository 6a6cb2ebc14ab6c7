/*
 * Stand-in for the engine, the server that drives the client. The real engine is not part of
 * this project; this plain stand-in plays its part in the same process so that the client can be
 * run and tried: it starts the client, sends one screen (a scan field with a token scan and a
 * text area) and prints each event that the client sends back.
 *
 * Run after the build:  java -cp target/classes stubs/Engine.java TOKENS VALUE [FEATURES]
 *   TOKENS    a text file, one token a line, listed by the scan popup
 *   VALUE     the scan field's current text
 *   FEATURES  the engine's feature bits (2097152 keeps line breaks in text areas), default 0
 */
import doc.Document;
import doc.Globals;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.SwingUtilities;

import view.AppxControlUtils;
import view.AppxTextArea;
import view.AppxTokenScan;
import view.CharView;
import view.Display;

public class Engine implements ActionListener {

	private List tokens;
	private int fieldWidth;
	private AppxTokenScan scan;
	private AppxTextArea area;

	public static void main(final String[] args) throws Exception {
		final Engine engine = new Engine();
		engine.tokens = Files.readAllLines(Paths.get(args[0]));
		engine.fieldWidth = args[1].length();
		for (int i = 0; i < engine.tokens.size(); i++)
			engine.fieldWidth = Math.max(engine.fieldWidth, ((String) engine.tokens.get(i)).length());
		engine.fieldWidth += 2;
		CharView.main(new String[0]);
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				CharView.mainWindow.connect(engine, args.length > 2 ? Integer.parseInt(args[2]) : 0);
				engine.sendScreen(args[1]);
			}
		});
	}

	private void sendScreen(String value) {
		Display display = CharView.mainWindow.getDisplay();
		Document document = CharView.mainWindow.getDocument();
		display.setScreenLocked(true);
		document.setScreenText(3, 3, "Code:");
		document.setScreenText(3, 9, value);
		display.setScroller(new Rectangle(8, 4, 40, 4));
		area = new AppxTextArea(display, 8, 4, 40, 4, false);
		area.setMargin(Globals.getDefaultEditInsets());
		display.add(area);
		display.setScreenLocked(false);
		display.refresh();

		CharView.mainWindow.putCursor(8, 2);
		document.setScanField(new Rectangle(8, 2, fieldWidth, 1));
		scan = new AppxTokenScan();
		scan.setDocument(document);
		scan.setHandle(1);
		for (int i = 0; i < tokens.size(); i++)
			scan.addListItem((String) tokens.get(i));
		scan.showTheList();
	}

	public void actionPerformed(ActionEvent event) {
		String command = event.getActionCommand();
		if (command.startsWith("object ")) {
			int choice = Integer.parseInt(command.substring(command.lastIndexOf(' ') + 1));
			String token = choice > 0 ? (String) tokens.get(choice - 1) : "";
			if (choice > 0) {
				StringBuffer field = new StringBuffer(token);
				while (field.length() < fieldWidth - 2)
					field.append(' ');
				CharView.mainWindow.getDocument().setScreenText(3, 9, field.toString());
				CharView.mainWindow.getDisplay().repaint();
			}
			System.out.println(command + ": " + token);
			scan.cleanup();
			CharView.mainWindow.getDisplay().refresh();
		} else {
			System.out.println(command + " touched=" + AppxControlUtils.isTouched() + ": " + area.getAppxText());
		}
	}
}
