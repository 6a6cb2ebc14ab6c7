package doc;

import java.awt.Rectangle;

/**
 * An extension that the engine creates in the client, placed in character cells and given the
 * session's Document and an event handle.
 */
public interface AppxExtension
{
  public Rectangle getCellBounds();

  public void setCellBounds(int x, int y, int width, int height);

  public void setDocument(Document doc);

  public void setHandle(int handle);

  public boolean isManagingFocus();
}
