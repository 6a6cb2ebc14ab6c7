package view;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A double click on the scan list reports the selected item, as Enter does.
 */
public class AppxTokenScanMouseListener extends MouseAdapter {

	private AppxTokenScan scan;

	public AppxTokenScanMouseListener(AppxTokenScan scan) {
		this.scan = scan;
	} /* end of Constructor AppxTokenScanMouseListener(AppxTokenScan) */

	public void mouseClicked(MouseEvent e) {
		if (e.getClickCount() == 2)
			scan.document.fireObjectEvent(scan.myHandle, scan.list.getSelectedIndex() + 1);
	} /* end of Method mouseClicked(MouseEvent) */

} /* end of Class AppxTokenScanMouseListener */
