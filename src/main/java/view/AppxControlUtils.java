package view;

import java.awt.Insets;
import java.awt.event.KeyEvent;

/**
 * What the controls of a screen share: focus, key and touched handling.
 */
public class AppxControlUtils {

	/** How many controls of the screen are touched */
	private static int touchedCount = 0;

	// A control of the display took the focus, so no extension holds it now
	public static void focusGained(Display display) {
		display.getView().getDocument().setUserObjectHasFocus(false);
	} /* end of Method focusGained(Display) */

	public static boolean isTouched() {
		return touchedCount > 0;
	} /* end of Method isTouched() */

	/**
	 * @return true while the key is still to be handled
	 */
	public static boolean keyTyped(KeyEvent keyEvent, Display display) {
		return !keyEvent.isConsumed();
	} /* end of Method keyTyped(KeyEvent, Display) */

	public static void setMargin(AppxTextArea area, Insets margin) {
		area.getTextWidget().setMargin(margin);
	} /* end of Method setMargin(AppxTextArea, Insets) */

	public static void setTouched(boolean touched) {
		touchedCount += touched ? 1 : -1;
	} /* end of Method setTouched(boolean) */

} /* end of Class AppxControlUtils */
