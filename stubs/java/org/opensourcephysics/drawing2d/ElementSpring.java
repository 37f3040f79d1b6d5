// Stand-in of the simulation library's ElementSpring, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/**
 * A coil from (x, y) to (x+sizeX, y+sizeY) with the given radius. With dragX set, the user drags
 * its free end along X, which changes sizeX.
 */
public class ElementSpring extends Element {
  private static final int LOOPS = 10, GRAB_PIXELS = 8;
  public double radius = 0.1;
  public boolean dragX;

  @Override public void draw(Graphics2D g, DrawingPanel2D panel) {
    double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y);
    double dx = panel.toPixelX(x + sizeX) - x0, dy = panel.toPixelY(y + sizeY) - y0;
    double length = Math.hypot(dx, dy), r = radius * panel.getScaleY();
    double nx = length == 0 ? 0 : -dy / length, ny = length == 0 ? 1 : dx / length;
    Path2D.Double coil = new Path2D.Double();
    coil.moveTo(x0, y0);
    for (int i = 1; i < 2 * LOOPS; i++) {
      double side = i % 2 == 0 ? -r : r, f = i / (2.0 * LOOPS);
      coil.lineTo(x0 + f * dx + side * nx, y0 + f * dy + side * ny);
    }
    coil.lineTo(x0 + dx, y0 + dy);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(1.5f));
    g.draw(coil);
  }

  @Override public boolean isHit(DrawingPanel2D panel, double px, double py) {
    return dragX && Math.hypot(px - panel.toPixelX(x + sizeX), py - panel.toPixelY(y + sizeY)) <= GRAB_PIXELS;
  }

  @Override public void dragTo(double wx, double wy) {
    sizeX = wx - x;
    if (dragListener != null) dragListener.accept(this);
  }
}
