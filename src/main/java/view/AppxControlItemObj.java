package view;

/**
 * Holds a control's tab id, and whether the control is in the tab order at all.
 */
public class AppxControlItemObj {

	private int tabId = 0;
	private boolean tabable = true;

	/**
	 * @return the tab id, or 0 when the control is out of the tab order
	 */
	public int getTabable(Display display) {
		return tabable ? tabId : 0;
	} /* end of Method getTabable(Display) */

	public void setTabable(boolean tabable) {
		this.tabable = tabable;
	} /* end of Method setTabable(boolean) */

	public void setTabable(int id) {
		tabId = id;
	} /* end of Method setTabable(int) */

} /* end of Class AppxControlItemObj */
