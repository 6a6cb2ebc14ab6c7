package view;

import java.awt.Color;

import javax.swing.border.LineBorder;

/**
 * The plain line border of a focused control that is not enabled.
 */
public class ImageEditorBorder extends LineBorder {

	private static final long serialVersionUID = 1L;

	public ImageEditorBorder() {
		super(Color.gray);
	} /* end of Constructor ImageEditorBorder() */

} /* end of Class ImageEditorBorder */
