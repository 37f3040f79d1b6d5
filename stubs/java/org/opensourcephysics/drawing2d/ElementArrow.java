// Stand-in of the simulation library's ElementArrow, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

/** An arrow from (x, y) by (sizeX*scalex, sizeY), with a head at its tip. */
public class ElementArrow extends Element {
  private static final double HEAD_PIXELS = 8;
  public double scalex = 1;

  @Override public void draw(Graphics2D g, DrawingPanel2D panel) {
    double x0 = panel.toPixelX(x), y0 = panel.toPixelY(y);
    double x1 = panel.toPixelX(x + sizeX * scalex), y1 = panel.toPixelY(y + sizeY);
    double length = Math.hypot(x1 - x0, y1 - y0);
    if (length < 1) return;
    double ux = (x1 - x0) / length, uy = (y1 - y0) / length, head = Math.min(HEAD_PIXELS, length / 2);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(2f));
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(x1, y1);
    tip.lineTo(x1 - head * (ux + uy / 2), y1 - head * (uy - ux / 2));
    tip.lineTo(x1 - head * (ux - uy / 2), y1 - head * (uy + ux / 2));
    tip.closePath();
    g.draw(new java.awt.geom.Line2D.Double(x0, y0, x1 - head * ux, y1 - head * uy));
    g.fill(tip);
  }
}
