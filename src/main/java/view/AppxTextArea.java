package view;

import doc.AppxToolkit;
import doc.Globals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.BorderFactory;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * Scroll pane holding a word-wrapping text widget. It is placed in character cells: bounds holds
 * cell coordinates and offset holds a pixel adjustment.
 */
public class AppxTextArea extends javax.swing.JScrollPane implements AppxControl,
        AppxControlItem, FocusListener, KeyListener, DocumentListener {

	private static final long serialVersionUID = -6066270189758613058L;
	private Color backgroundSave = null; /* save color while disabled */
	Rectangle bounds;
	int maxSize     ;
	private Rectangle offset        = new Rectangle(0, 0, 0, 0);
	Display           parent;

	private boolean resizable       = true;
	    JTextArea         text;
	
/*
* true once the text has been edited
*/
	private boolean touched         = false;

	private boolean upperCase       = false;

	private AppxControlItemObj appxControlItemObj = new AppxControlItemObj();

	/**
	 *  Constructor AppxTextArea.
	 *
	 * @param  display
	 */
	public AppxTextArea(Display display, int row, int col, boolean upper) {
		super();
		upperCase = upper;
		getTextWidget();
		text.setRows(row);
		text.setColumns(col);
		setViewportView(text);

		// Pane and viewport refuse focus so it lands on the inner widget, which carries the focus
		// and key listeners.
		setFocusable(false);
		getViewport().setFocusable(false);
		setViewportBorder(null);

		setBorder(UIManager.getBorder("TextField.border"));

		text.setLineWrap(true);
		text.setWrapStyleWord(true);

		parent = display;
		// The cell capacity is rows times columns, e.g. 4 rows by 40 columns gives 160.
		setMaxLen(row * col);
		text.setFont(parent.getStdFont());
		text.addFocusListener(this);
		text.addKeyListener(this);
		text.getDocument().addDocumentListener(this);
		addMouseListener(new AppxTextAreaMouseListener(this));
		addMouseMotionListener(CharView.mainWindow);
	} /* end of Constructor AppxTextArea(Display,int,int,boolean) */

	/**
	 *  Constructor AppxTextArea.
	 *
	 * @param  display
	 * @param  x
	 * @param  y
	 * @param  wide
	 * @param  high
	 */
	public AppxTextArea(Display display, int x, int y, int wide, int high, boolean upper) {
		// The arguments swap order here: wide becomes the column count and high the row count.
		this(display, high, wide, upper); 
		setCellBounds(x, y, wide, high);
		
    } /* end of Constructor AppxTextArea(Display,int,int,int,int,boolean) */
	
    public void actionPerformed(ActionEvent e) {
	} /* end of Method actionPerformed(ActionEvent) */
	
    public void addScanButton ( boolean scan )    
	{
	} /* end of Method addScanButton(boolean) */
	
    
	public void changedUpdate(DocumentEvent docEvent) {
		setTouched(true);
	} /* end of Method changedUpdate(DocumentEvent) */

/**
 *   containsCell ... is the cell within this text area?
 *
 * @param  x
 * @param  y
 * @return                    true if the cell lies within the bounds
 * @see    AppxControl#containsCell
 */
	public boolean containsCell(int x, int y) {
		// bounds must be set first, by setCellBounds or the six-argument constructor. Right and
		// bottom edges are excluded: bounds (10,5,20,3) holds columns 10 to 29 and rows 5 to 7.
		if (bounds.contains(new Point(x, y))) {
			return (true);
		}
		/* end if */
		return (false);
	} /* end of Method containsCell(int, int) */

	public void focusGained(FocusEvent focusEvent) {
		// The border changes only when the area sits in the parent's scroller.
		if (parent.scrollerContains(bounds.x, bounds.y) && isEnabled()) {
			setBorder(BorderFactory.createLineBorder(Color.black));
			repaint();
		} else if (parent.scrollerContains(bounds.x, bounds.y) && isFocusTraversable()) {
			setBorder(new ImageEditorBorder());
			repaint();
		} /* end if */
		// The border is updated even while the window is inactive. Moving the cursor and
		// auto-select happen only when it is active.
		if (!parent.getView().isWindowActive()) {
			return;
		} // end if

		AppxControlUtils.focusGained(parent);
		parent.getView().putCursor(bounds.x, bounds.y);
		getTextWidget();
		
        if ( Globals.getOptionValueBoolean( "autoSelect" ) )
        	text.selectAll();

	} /* end of Method focusGained(FocusEvent) */

	public void focusLost(FocusEvent focusEvent) {
		if (parent.scrollerContains(bounds.x, bounds.y) && isEnabled()) {
			// Light gray on focus loss pairs with black on focus gain.
			setBorder(BorderFactory.createLineBorder(Color.lightGray));
			repaint();
		} else if (parent.scrollerContains(bounds.x, bounds.y) && isFocusTraversable()) {
			setBorder(BorderFactory.createLineBorder(Color.white));
			repaint();
		} /* end if */

	} /* end of Method focusLost(FocusEvent) */

	public String getAppxText() {
		return getText();
	} /* end of Method getAppxText() */

	/**
	 * getCellBounds ...
	 *
	 * @return    bounds
	 * @see       AppxControl#getCellBounds
	 */
	public Rectangle getCellBounds() {
		return (bounds);
	} /* end of Method getCellBounds() */

	/**
	 * @see javax.swing.JComponent#getFont()
	 */
	public Font getFont() {
		getTextWidget();
		return text.getFont();
	}

	/**
	 * getLocation ...modify location based upon theme
	 *
	 * @return    Converts cell coordinates to x,y pixel coordinates and returns new Point location.
	 * @see       AppxControl#getLocation
	 */
	public Point getLocation() {
		// Pixel position is cell times character size plus offset. In web look or inside a
		// scroller it moves 2 left and 3 down: with 8x16 characters, cell (10,2) and zero offset
		// give (78,35) instead of (80,32).
		if (AppxToolkit.isWebLook() || (parent.scrollerContains(bounds.x, bounds.y))) {
			return   new Point((bounds.x * CharView.charWidth) - 2 + offset.x, (bounds.y * CharView.charHeight) + 3 + offset.y);
		} else {
		  return new Point((bounds.x * CharView.charWidth) + offset.x,
                 (bounds.y * CharView.charHeight) + offset.y);
		}
	} /* end of Method getLocation() */

	public Rectangle getOffset() {
		return offset;
	} /* end of Method getOffset() */

	/**
	 * @see java.awt.Component#getPreferredSize()
	 */
	public Dimension getPreferredSize() {
		// Example with 8x16 characters and 20x3 cells: inside a scroller 163x45, otherwise 165x48.
		if (AppxToolkit.isWebLook() || (parent.scrollerContains(bounds.x, bounds.y))) {
			return new Dimension(bounds.width * CharView.charWidth + 4 + offset.width - 1 , (bounds.height * CharView.charHeight) - 2
					+ offset.height -1 );
		} // end if
		return new Dimension(bounds.width * CharView.charWidth + 5 + offset.width, (bounds.height * CharView.charHeight) + offset.height);
	} /* end of Method getPreferredSize() */

	protected String getPropertyPrefix() {
		return "TextArea";
	}

	/**
	 * getTabable ...
	 *
	 * @return                    int
	 * @see                       AppxControlItem#getTabable
	 */
	public int getTabable() {
		return appxControlItemObj.getTabable(parent);
	} /* end of Method getTabable() */

	/**
	 * @return the text, with line breaks turned into pilcrow markers unless the view keeps them
	 */
	public String getText() {
		getTextWidget();
		// Line breaks are returned as pilcrows unless the view reports this feature. setText
		// reverses the mapping, so a round trip keeps breaks, but a pilcrow typed by the user
		// comes back as a line break.
		if ( parent.getView().checkForFeature( 2097152 ) == true )			     
			return text.getText();
		else
		 	return text.getText().replace('\n', '\u00b6');
	}

	/**
	 * @return the text widget, created on first use
	 */
	public JTextArea getTextWidget() {
		// The widget is created lazily because overridden Swing methods can run from the
		// superclass constructor before the field is set. Every method that touches text calls
		// this first.
		if (text == null) {
		    text = new AppxTextAreaWidget(this, new LimitedPlainDocument(maxSize));
			// The super calls change only the pane and viewport, not the widget, so all three
			// layers share the widget's background.
			super.setOpaque(true);
			super.setBackground(text.getBackground());
			getViewport().setOpaque(true);
		   getViewport().setBackground(text.getBackground());
		} /* end if */
		return text;
	} /* end of Method getTextWidget() */

	/**
 *  Marks the text as edited.
	 *
	 * @param  docEvent
	 */
	public void insertUpdate(DocumentEvent docEvent) {
		setTouched(true);
	} /* end of Method insertUpdate(DocumentEvent) */



	/**
	 * @return
	 */
	public boolean isFocusTraversable() {
		return false;
	} 

	/**
	 *  getResizable
	 *
	 * @return    boolean - resizable flag
	 */
	public boolean isResizable() {
		return resizable;
	}

	public boolean isTouched() {
		return touched;
	}

	/**
 *  KeyListener methods ...
	 *
	 * @param  keyEvent
	 */
	public void keyPressed(KeyEvent keyEvent) {
		
		// Page Up and Page Down pass through untouched, with no uppercasing and no Enter handling.
		if ((keyEvent.getKeyCode() == KeyEvent.VK_PAGE_DOWN) ||
		    (keyEvent.getKeyCode() == KeyEvent.VK_PAGE_UP)) {
		    return;
		}

		// Only ASCII a to z is uppercased here, while keyReleased uses Character.isLowerCase.
		if (upperCase) {
			if (keyEvent.getKeyChar() >= 'a'
					&& keyEvent.getKeyChar() <= 'z') {
				keyEvent.setKeyChar(Character.toUpperCase(keyEvent
							.getKeyChar()));
			}
		}

		// Ctrl/Enter and Shift/Enter insert a line break, plain Enter submits
		if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
			
			// With textReverseEnterKey set, Enter reaches the widget unchanged.
			if (!Globals.getOptionValueBoolean("textReverseEnterKey"))
			{

				// Stripping the modifier makes the widget's plain-Enter binding insert the break.
				if (keyEvent.isControlDown()) {
					keyEvent.setModifiers( keyEvent.getModifiers() & ~InputEvent.CTRL_MASK );
				} // endif
				else if ( keyEvent.isShiftDown() ) {
					keyEvent.setModifiers( keyEvent.getModifiers()
							& ~InputEvent.SHIFT_MASK );
				} // endif
				else {
					// Default Button Pushed Trigger
					if (parent.defaultButton != null) {
						parent.defaultButton.doClick();
					}
					// no default button was set
					else {
						// With no default button, a "304" action event is buffered to the view
						// instead.
						parent.getView().bufferAppxEvent(new ActionEvent( this, ActionEvent.ACTION_PERFORMED, "304") );
					} // end else
					// Consumed so the submit does not also insert a line break.
					keyEvent.consume();
				} // endelse
			}
		} // end if

	} /* end of Method keyPressed(KeyEvent) */

	public void keyReleased(KeyEvent keyEvent) {
		if ((keyEvent.getKeyCode() == KeyEvent.VK_PAGE_DOWN) ||
		  (keyEvent.getKeyCode() == KeyEvent.VK_PAGE_UP)) {
	      return;
	   }
		if (upperCase) {
			if (Character.isLowerCase(keyEvent.getKeyChar())) {
				keyEvent.setKeyChar(Character.toUpperCase(keyEvent
							.getKeyChar()));
			}
		}

	
	} /* end of Method keyReleased(KeyEvent) */


	public void keyTyped(KeyEvent keyEvent) {
		if ((keyEvent.getKeyCode() == KeyEvent.VK_PAGE_DOWN) ||
			(keyEvent.getKeyCode() == KeyEvent.VK_PAGE_UP)) {
		    return;
		}
		if (upperCase) {
			if (keyEvent.getKeyChar() >= 'a'
					&& keyEvent.getKeyChar() <= 'z') {
				keyEvent.setKeyChar(Character.toUpperCase(keyEvent
							.getKeyChar()));
			}
		}

		// Ctrl/Enter and Shift/Enter insert a line break, plain Enter is swallowed
		if (AppxControlUtils.keyTyped(keyEvent, parent)) {
			if (!Globals.getOptionValueBoolean("textReverseEnterKey"))
			{
				if ((keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
						&& keyEvent.isControlDown()) {
					keyEvent.setModifiers(keyEvent.getModifiers()
							& ~InputEvent.CTRL_MASK);
				} // endif
				else if ((keyEvent.getKeyCode() == KeyEvent.VK_ENTER)
						&& keyEvent.isShiftDown()) {
					keyEvent.setModifiers(keyEvent.getModifiers()
							& ~InputEvent.SHIFT_MASK);

				} // endelse
				else if (keyEvent.getKeyCode() == KeyEvent.VK_ENTER) {
					keyEvent.consume();
				} // endelse
			}
		} // end if

	} /* end of Method keyTyped(KeyEvent) */
	
	
	/**
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(DocumentEvent docEvent) {
		setTouched(true);
	
	} /* end of Method removeUpdate(DocumentEvent) */
	
    public void requestFocus() {
       getTextWidget();
       text.requestFocus();
    } /* end of Method requestFocus() */
	
   public void setAppxText(String string) {
      setText(string);
      // Puts the caret at the start so the beginning of the new text is what shows.
      text.setCaretPosition(0);
	} /* end of Method setAppxText(String) */ 

	public void setBackground(Color color) {
		getTextWidget();
		text.setBackground(color);
		super.setBackground(color);
		// The viewport copies the widget's background so all three layers keep matching.
		getViewport().setBackground(text.getBackground());
	} /* end of Method setBackground(Color) */

	/**
	 * setCellBounds ...
	 *
	 * @param  x
	 * @param  y
	 * @param  width
	 * @param  height
	 * @return      void
	 */
	public void setCellBounds(int x, int y, int width, int height) {
		bounds = new Rectangle(x, y, width, height);

	} /* end of Method setCellBounds(int, int, int, int) */

	/**
	 * setCellLocation ...
	 *
	 * @param  x
	 * @param  y
	 * @return      void
	 */
	public void setCellLocation(int x, int y) {
		if (bounds != null) {
			// Takes coordinates relative to the parent display's cell origin and stores them
			// absolute: parent at (5,2) with x=3, y=1 gives (8,3). Does nothing until bounds
			// exist.
			bounds.x = x + parent.getCellBounds().x;
			bounds.y = y + parent.getCellBounds().y;
		} /* end if */
	} /* end of Method setCellLocation(int, int) */

	/**
	 * setCellSize ...
	 *
	 * @param  width
	 * @param  height
	 * @return      void
	 */
	public void setCellSize(int width, int height) {
		if (bounds != null) {
			bounds.width = width;
			bounds.height = height;
		} /* end if */
	} /* end of Method setCellSize(int, int) */

	public void setEnabled(boolean enable) {
	// Colors swap only on a real change, so a repeated disable cannot overwrite the saved color
	// with the disabled one. The widget's enabled state is always updated.
	if (enable != isEnabled()) {
		super.setEnabled(enable);
		if (!enable) {
		    backgroundSave = getBackground();
			setBackground((Color) UIManager.get("ComboBox.disabledBackground"));
		} else {
			setBackground(backgroundSave);
			backgroundSave = null;
		}
	}	
		getTextWidget();
		text.setEnabled(enable);
	
	} /* end of Method setEnabled(boolean) */

	public void setFont(Font font) {
		getTextWidget();
		text.setFont(font);
	}

	public void setFontSize(int fontSize) {
	} /* end of Method setFontSize(int) */

	/**
	 * @see java.awt.Component#setForeground(java.awt.Color)
	 */
	public void setForeground(Color color) {
		getTextWidget();
		text.setForeground(color);
	}

	/* 
	 * setMaxLen
	 * 
	 */
	public void setMaxLen(int maxLen) {
		// maxSize is updated even when the document is not a LimitedPlainDocument.
		maxSize = maxLen;
		Document d = getTextWidget().getDocument();
		if (d instanceof LimitedPlainDocument) {
			((LimitedPlainDocument) d).setMaxCharacters(maxLen);
		} /* end if */
	} /* end of Method setMaxLen(int) */ 

	/**
	 * setOffset
	 *
	 * @param  offsetLocation
	 * @return void
	 */
	public void setOffset(Rectangle offsetLocation) {
		offset = offsetLocation;

	} /* end of Method setOffset(Rectangle) */

	public void setOpaque(boolean opaque) {
		getTextWidget();
		text.setOpaque(opaque);
		super.setOpaque(opaque);
		getViewport().setOpaque(opaque);
	}

       /*
 * -----------------------------------------------------
 * setResizable
 *
 * @param canResize
 * -----------------------------------------------------
 */
	public void setResizable(boolean canResize) {
		resizable = canResize;
	}

	public void setTabable(boolean tabable) {
		appxControlItemObj.setTabable(tabable);
	} /* end of Method setTabable(boolean) */

	/**
	 * setTabable
	 *
	 * @param  id
	 * @return void
	 */
	public void setTabable(int id) {
		appxControlItemObj.setTabable(id);
	} /* end of Method setTabable(int) */

	/**
	 * @param text the new text; pilcrow markers become line breaks unless the view keeps them
	 */
	public void setText(String text) {
		getTextWidget();
		if (text != null) {
           if ( parent.getView().checkForFeature( 2097152 ) == true )			     
	    	  this.text.setText(text);
           else
			  this.text.setText(text.replace('\u00b6', '\n'));
		} /* end if */
		// Programmatic text clears touched after the document listeners have set it.
		setTouched(false);

	} /* end of Method setText(String) */
	
    public void setToolTipText(String string) {
       getTextWidget();
       text.setToolTipText(string);
    } /* end of Method setToolTipText(String) */

	/**
	 * @param newTouched
	 */
	public void setTouched(boolean newTouched) {
		// The shared touched state is told only when the value changes.
		if (touched != newTouched)
			AppxControlUtils.setTouched(newTouched);
		touched = newTouched;
	} /* end of Method setTouched(boolean) */

	/**
	 * updateOptions from another text area.
	 * <p>
	 * Copies display settings and text from the given control.
	 *
	 * @param  options
	 */
	public void updateOptions(AppxControl options) {
		// options must be an AppxTextArea, or the cast throws. The text passes through getText and
		// setText, so line breaks survive.
		AppxTextArea op = (AppxTextArea) options;

		setToolTipText(op.getToolTipText());
		setBackground(op.getBackground());
		setForeground(op.getForeground());
		setFont(op.getFont());
		setText(op.getText());
		setBorder(op.getBorder());
		setEnabled(op.isEnabled());
		setTabable(op.getTabable());
	}



	public void updateUI() {
		super.updateUI();
		getTextWidget().updateUI();
	}

	public void setMargin(Insets margin) {
		AppxControlUtils.setMargin(this, margin);
	} /* end of Method setMargin(Insets) */

	   public void paintImmediately( int x, int y, int w, int h ) {
		  // While the parent's screen is locked, immediate paints are dropped.
		  if ( parent.isScreenLocked() ) {
			return;
		  }
		  super.paintImmediately(x, y, w, h);
	   }

	private boolean movable = false;

	/**
* @return Returns the isMovable.
*/
	public boolean isMovable() {
	return movable;

	} /* end of Method isMovable() */

	/**
	 * @param isMovable
	 *            The isMovable to set.
	 */
	public void setMovable(boolean movable) {
		this.movable = movable;
	} /* end of Method setMovable(boolean) */

	/**
	 * setOffsetLocation
	 *
	 * @param x_offset
	 *            integer representing the x component of offset
	 * @param y_offset
	 *            integer representing the y component of offset
	 * @return void
	 */
	public void setOffsetLocation(int x_offset, int y_offset) {
	offset.x = x_offset;
	offset.y = y_offset;
	} /* end of Method setOffsetLocation(int, int) */

} /* end of Class AppxTextArea */
