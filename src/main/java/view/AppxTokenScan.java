/*
 * Shows a pick list of scan items as a popup placed just below a screen field, and reports the
 * user's choice back to the document under this object's handle. setDocument must run first: it
 * finds the display, the scan field and that field's current text. addListItem then fills the
 * model and remembers which item matches that text. showTheList builds the list, scroll pane and
 * button row, adds them to the display's parent and takes focus. Losing focus, or releasing Enter,
 * Escape or F8, sends the one-based selection; cleanup removes the popup.
 */
package view;

import debug.AppxDebug;

import doc.AppxExtension;
import doc.Document;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class AppxTokenScan implements AppxExtension, FocusListener, KeyListener 
{
	public static final String what_str =  "@(#)Appx $Header: /src/cvs/joe/view/AppxTokenScan.java,v 1.1.2.9 2005/09/23 13:07:27 devuser Exp $";

	/**
	 * Holds this instance so the anonymous container's getLocation can call back into it.
	 */
	protected AppxTokenScan tscan = null;
	
	int myHandle;
	/**
	 * Zero-based model index of the item that matched originalValue, or -1 while none has matched.
	 */
	private int selectedIndex = -1;
	private DefaultListModel model;
	private Display parent;
	Document document;
	JList list;
	private JScrollPane pane;
	private JPanel container;
	private Rectangle  appxBounds;
	private Rectangle  field;
	/**
	 * Trimmed text of the scan field, compared with each added item so that item can be
	 * preselected.
	 */
	private String originalValue = "";
	/**
	 * A second copy of the added items; its size sets the popup's row count in showTheList.
	 */
	private Vector items;


	public AppxTokenScan()
	{
		super();
		tscan = this;
		model = new DefaultListModel();
		AppxDebug.log(8, "AppxTokenScan.constructor()");
		items = new Vector();
	} // end of Constructor: AppxTokenScan


	public void addListItem( String item )
	{
		items.addElement( item );
		model.addElement(item);
		// The item is trimmed before comparing, so "ABC  " matches an original value of "ABC"; a
		// later duplicate moves selectedIndex to its own position.
		if (originalValue.equals(item.trim()))
			selectedIndex = model.getSize()-1;

	} // end of Method: addListItem

	public void cleanup()
	{
		// list exists only after showTheList, so the Swing teardown is skipped if the popup was
		// never shown; document must still have been set.
		if (list!=null)
		{
			list.removeFocusListener(this);
			pane.setVisible(false);
			container.setVisible(false);
			container.remove (pane);
			parent.getParent().remove(container);
		}
		document.setUserObjectHasFocus(false);
	} // end of Method: cleanup

	public void finalize()
	{

	} // end of Method: finalize

	/**
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e)
	{
	} // end of Method: focusGained

	/**
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e)
	{
		// Sends the selected index plus one: the first row sends 1, and no selection (-1) sends 0.
		document.fireObjectEvent(myHandle, list.getSelectedIndex() + 1 );
	} // end of Method: focusLost

	/**
	 * @see doc.AppxExtension#getCellBounds()
	 */
	public Rectangle getCellBounds()
	{
		return appxBounds;

	} // end of Method: getCellBounds

	public int getHandle()
	{
		return myHandle;

	} // end of Method: getHandle

	public Point getLocation()
	{
		AppxDebug.log(8, "AppxTokenScan.getLocation() Bounds=" + appxBounds );
		// Converts cell coordinates to pixels within the parent's container, e.g. cell x 10 with
		// charWidth 8 gives 78 plus the parent's x and left inset.
		Point lc = new Point( appxBounds.x * CharView.charWidth - 2 + parent.getLocation().x + parent.getInsets().left,
			appxBounds.y * (CharView.charHeight) + parent.getLocation().y + parent.getInsets().top) ;
			
		// shift the popup left if it would extend past the right edge
		Dimension parentPS = parent.getParent().getPreferredSize();
		Dimension listPS = list.getPreferredSize();
		Insets parentIN = parent.getParent().getInsets();
		
		// Adds the popup width, the container and view insets and 2 pixels; if the total passes
		// the container's preferred width, x is moved left by the excess so the right edge fits.
		if ((lc.x+parentIN.left+parentIN.right+listPS.width+parent.getView().getInsets().right+parent.getView().getInsets().left+2 ) > parentPS.width)
		{
			int overflow = (lc.x+parentIN.left+parentIN.right+parent.getView().getInsets().right+parent.getView().getInsets().left+2+listPS.width-parentPS.width);
			lc.x-=overflow;
			System.err.println ("overflow="+overflow);
		}
		AppxDebug.log(8, "AppxTokenScan.getLocation() Bounds2=" + lc );
		return lc;

	} // end of Method: getLocation

	public int getSelectedIndex()
	{
		// Reports the preselected item as one-based, or 0 when no item matched.
		return selectedIndex + 1;

	} // end of Method: getSelectedIndex

	/**
	 * @see doc.AppxExtension#isManagingFocus()
	 */
	public boolean isManagingFocus()
	{
		return true;

	} // end of Method: isManagingFocus

	/**
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e)
	{
	} // end of Method: itemStateChanged


	public void keyPressed(KeyEvent e)
	{
		if (e.getKeyCode() == KeyEvent.VK_ENTER)
			e.consume();
	} // end of Method: keyPressed

	/**
	 * @see java.awt.event.KeyListener#keyReleased(java.awt.event.KeyEvent)
	 */
	public void keyReleased(KeyEvent e)
	{
		if ((e.getKeyCode() == KeyEvent.VK_ENTER) ||
		    (e.getKeyCode() == KeyEvent.VK_ESCAPE) ||
		    (e.getKeyCode() == KeyEvent.VK_F8))
		{
			// Enter is consumed on press in keyPressed and reported here on release, the same way
			// as Escape and F8.
			document.fireObjectEvent(myHandle, list.getSelectedIndex() + 1 );
		}
	} // end of Method: keyReleased

	/**
	 * @see java.awt.event.KeyListener#keyTyped(java.awt.event.KeyEvent)
	 */
	public void keyTyped(KeyEvent e)
	{
	} // end of Method: keyTyped

	/**
	 * @see doc.AppxExtension#setCellBounds(int, int, int, int)
	 */
	public void setCellBounds(int x, int y, int width, int height)
	{
		appxBounds = new Rectangle( x, y, width, height );
		AppxDebug.log(8, "AppxTokenScan.setCellBounds() Bounds=" + appxBounds );

	} // end of Method: setCellBounds

	/**
	 * @see doc.AppxExtension#setDocument(doc.Document)
	 */
	public void setDocument(Document doc)
	{
		Point cursor;
		document = doc;
		cursor = document.lookupScanCursor();
		parent = document.lookupDisplay(cursor);
		field = document.lookupScanField();
		if (field!=null)
		{
			// The popup starts one row below the field, with a provisional height of 8 that
			// showTheList replaces.
			setCellBounds(field.x, field.y +1, field.width, 8);
			// Reads field.width-2 characters starting at row y+1, column x+1 and trims them.
			originalValue = document.lookupScreenText(field.y+1, field.x+1, field.width-2).trim();
		}
		AppxDebug.log(8, "AppxTokenScan.setDocument() Cursor="+cursor+", Field="+field);

	} // end of Method: setDocument

	/**
	 * @see doc.AppxExtension#setHandle(int)
	 */
	public void setHandle(int handle)
	{
		myHandle = handle;

	} // end of Method: setHandle

	public void showTheList()
	{
		// Marks this object as holding focus in the document; cleanup clears the flag.
		document.setUserObjectHasFocus(this,true);
		list = new JList(model)
		{
			public Font getFont() 
			{ 
				// List rows always use the normal character font, whatever font is set on the
				// list.
				return CharView.normalFont; 
			} // end of getFont
		};
		
		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Preselects the item found by addListItem.
		if (selectedIndex != -1)
			list.setSelectedIndex(selectedIndex);

		pane = new JScrollPane(list);
		container = new JPanel()
			{
				// Placement comes from tscan.getLocation, which shifts the popup left near the
				// right edge.
				public Point getLocation() 
				{ 
					return tscan.getLocation();
				} // end of Method: getLocation
			};
		
		container.setLayout(new BorderLayout());
		pane.setBorder(null);
		container.setBorder(BorderFactory.createLineBorder(Color.black));
		JPanel tools = new JPanel();
		FlowLayout flow = new FlowLayout();
		flow.setAlignment(FlowLayout.LEFT);
		flow.setHgap(1);
		flow.setVgap(0);
		tools.setLayout(flow);
		tools.add(new JButton("Ok",CharView.mainWindow.loadIcon(CharView.mainWindow.theme + "checkmark.png")));
		tools.add(new JButton("Cancel"));
		String[] options = {"Files", "Fields"};
		tools.add(new JComboBox (options));
		container.add(tools, BorderLayout.SOUTH);
		container.add(pane, BorderLayout.CENTER);
		// Index 0 puts the popup first among the container's children, ahead of the display.
		parent.getParent().add(container, 0);
		// Height in rows is the item count, at least 3, and is cut back when y+height+1 passes the
		// parent height. For example, with 12 items, y=15 and a parent height of 20: 28 > 20, so
		// the height becomes 5.
		appxBounds.height = items.size();

		if (appxBounds.height<3)
			appxBounds.height = 3;
		Rectangle parBounds = parent.getCellBounds();
		if (appxBounds.y + appxBounds.height +1 > parBounds.height)
			appxBounds.height = parBounds.height - appxBounds.y + 1 - 1;
		
		// Uses the container's preferred width, which already includes the button row added above.
		list.setFixedCellWidth(container.getPreferredSize().width);
		list.setVisibleRowCount(appxBounds.height);
		MouseListener mouseListener = new AppxTokenScanMouseListener( this );

		list.addMouseListener(mouseListener);
		list.addKeyListener( this );
		pane.addKeyListener ( this );
		list.addFocusListener ( this ); 
		document.setStatusText( "" );

		parent.getView().getContentPane().setCursor( Cursor.getPredefinedCursor( Cursor.DEFAULT_CURSOR) );
		parent.refresh();
		// Focus is requested last, so a later focusLost reports the selection.
		list.requestFocus();
	} // end of Method: showTheList

} // end of Class: AppxTokenScan
