// Stand-in of the simulation library's ElementImage, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;

/** An image centred at (x, y), sizeX by sizeY in world units; a negative size mirrors it. */
public class ElementImage extends Element {
  public Image image;

  @Override public void draw(Graphics2D g, DrawingPanel2D panel) {
    if (image == null) return;
    int cx = (int) panel.toPixelX(x), cy = (int) panel.toPixelY(y);
    int w = (int) (sizeX * panel.getScaleX() / 2), h = (int) (sizeY * panel.getScaleY() / 2);
    g.drawImage(image, cx - w, cy - h, cx + w, cy + h, 0, 0, image.getWidth(null), image.getHeight(null), null);
  }
}
