package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A press on the area's pane puts the focus in its text.
 */
public class AppxTextAreaMouseListener extends MouseAdapter {

	private AppxTextArea area;

	public AppxTextAreaMouseListener(AppxTextArea area) {
		this.area = area;
	} /* end of Constructor AppxTextAreaMouseListener(AppxTextArea) */

	public void mousePressed(MouseEvent e) {
		area.requestFocus();
	} /* end of Method mousePressed(MouseEvent) */

} /* end of Class AppxTextAreaMouseListener */
