// Stand-in of the simulation library's InteractiveTrace, written from this project's calls.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** The points (x, y) met so far, joined when connected; with norepeat a repeated point is left out. */
public class InteractiveTrace extends Element {
  public boolean connected = true, norepeat;
  private final List<double[]> points = new ArrayList<>();

  public synchronized void addPoint(double px, double py) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (norepeat && last != null && last[0] == px && last[1] == py) return;
    points.add(new double[] { px, py });
  }

  public synchronized void clear() { points.clear(); }

  public synchronized List<double[]> getPoints() { return new ArrayList<>(points); }

  @Override public synchronized void draw(Graphics2D g, DrawingPanel2D panel) {
    g.setColor(lineColor);
    Path2D.Double path = new Path2D.Double();
    for (double[] p : points) {
      double px = panel.toPixelX(p[0]), py = panel.toPixelY(p[1]);
      if (connected && path.getCurrentPoint() != null) path.lineTo(px, py);
      else {
        path.moveTo(px, py);
        path.lineTo(px, py);
      }
    }
    g.draw(path);
  }
}
