package view;

import javax.swing.JTextArea;
import javax.swing.text.Document;

/**
 * The text widget inside an AppxTextArea.
 */
public class AppxTextAreaWidget extends JTextArea {

	private static final long serialVersionUID = 1L;

	/**
	 * @param area the area that holds the widget
	 * @param document the widget's text model
	 */
	public AppxTextAreaWidget(AppxTextArea area, Document document) {
		super(document);
	} /* end of Constructor AppxTextAreaWidget(AppxTextArea,Document) */

} /* end of Class AppxTextAreaWidget */
