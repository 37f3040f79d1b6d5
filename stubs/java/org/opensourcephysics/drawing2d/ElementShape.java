// Stand-in of the simulation library's ElementShape, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;

/** A rectangle or an ellipse, centred at (x, y) or with (x, y) at its bottom centre (SOUTH). */
public class ElementShape extends Element {
  public boolean rectangle, south, pixelSize;

  @Override public void draw(Graphics2D g, DrawingPanel2D panel) {
    double w = pixelSize ? sizeX : sizeX * panel.getScaleX();
    double h = pixelSize ? sizeY : sizeY * panel.getScaleY();
    double px = panel.toPixelX(x) - Math.abs(w) / 2;
    double py = panel.toPixelY(y) - (south ? Math.abs(h) : Math.abs(h) / 2);
    Shape shape = rectangle ? new Rectangle2D.Double(px, py, Math.abs(w), Math.abs(h))
        : new Ellipse2D.Double(px, py, Math.abs(w), Math.abs(h));
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(lineColor);
    g.draw(shape);
  }
}
