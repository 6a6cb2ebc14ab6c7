package view;

/**
 * A control that takes part in the tab order.
 */
public interface AppxControlItem {

	public int getTabable();

} /* end of Interface AppxControlItem */
