package view;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * A text model that refuses an insert which would pass its maximum length; 0 is no limit.
 */
public class LimitedPlainDocument extends PlainDocument {

	private static final long serialVersionUID = 1L;

	private int maxCharacters;

	public LimitedPlainDocument(int max) {
		maxCharacters = max;
	} /* end of Constructor LimitedPlainDocument(int) */

	public void insertString(int offset, String str, AttributeSet attributes) throws BadLocationException {
		if (str == null)
			return;
		if (maxCharacters > 0 && getLength() + str.length() > maxCharacters)
			return;
		super.insertString(offset, str, attributes);
	} /* end of Method insertString(int, String, AttributeSet) */

	public void setMaxCharacters(int max) {
		maxCharacters = max;
	} /* end of Method setMaxCharacters(int) */

} /* end of Class LimitedPlainDocument */
