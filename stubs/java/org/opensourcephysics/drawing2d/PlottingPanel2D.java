// Stand-in of the simulation library's PlottingPanel2D, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.geom.AffineTransform;

/** A drawing panel with a framed plot area, axes with ticks, a title and axis titles. */
public class PlottingPanel2D extends DrawingPanel2D {
  public String title = "", titleX = "", titleY = "";

  @Override protected Insets getGutters() { return new Insets(22, 48, 36, 12); }

  /** A tick spacing of 1, 2 or 5 times a power of ten, for about five ticks. */
  static double tickStep(double range) {
    double step = Math.pow(10, Math.floor(Math.log10(range / 5)));
    if (range / step > 10) return step * 5;
    return range / step > 4 ? step * 2 : step;
  }

  @Override protected void drawAxes(Graphics2D g) {
    FontMetrics fm = g.getFontMetrics();
    int x0 = (int) toPixelX(minimumX), x1 = (int) toPixelX(maximumX);
    int y0 = (int) toPixelY(minimumY), y1 = (int) toPixelY(maximumY);
    g.setColor(Color.BLACK);
    g.drawRect(x0, y1, x1 - x0, y0 - y1);
    double stepX = tickStep(maximumX - minimumX), stepY = tickStep(maximumY - minimumY);
    for (double v = Math.ceil(minimumX / stepX) * stepX; v <= maximumX + 1e-9; v += stepX) {
      int px = (int) toPixelX(v);
      g.drawLine(px, y0, px, y0 - 4);
      String label = format(v);
      g.drawString(label, px - fm.stringWidth(label) / 2, y0 + fm.getAscent() + 2);
    }
    for (double v = Math.ceil(minimumY / stepY) * stepY; v <= maximumY + 1e-9; v += stepY) {
      int py = (int) toPixelY(v);
      g.drawLine(x0, py, x0 + 4, py);
      String label = format(v);
      g.drawString(label, x0 - fm.stringWidth(label) - 3, py + fm.getAscent() / 2);
    }
    g.drawString(title, (getWidth() - fm.stringWidth(title)) / 2, fm.getAscent() + 3);
    g.drawString(titleX, (x0 + x1 - fm.stringWidth(titleX)) / 2, getHeight() - 4);
    AffineTransform saved = g.getTransform();
    g.rotate(-Math.PI / 2);
    g.drawString(titleY, -(y0 + y1 + fm.stringWidth(titleY)) / 2, fm.getAscent());
    g.setTransform(saved);
  }

  private static String format(double v) {
    double rounded = Math.round(v * 1e6) / 1e6;
    return rounded == Math.rint(rounded) ? String.valueOf((long) rounded) : String.valueOf(rounded);
  }
}
