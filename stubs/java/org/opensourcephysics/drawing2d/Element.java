// Stand-in of the simulation library's 2D element, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.function.Consumer;

/** Something drawn in a DrawingPanel2D at (x, y) with a size, in world units. */
public abstract class Element {
  public double x, y, sizeX = 0.1, sizeY = 0.1;
  public Color fillColor = Color.BLUE, lineColor = Color.BLACK;
  /** Told when the user has dragged this element. */
  public Consumer<Element> dragListener;

  public abstract void draw(Graphics2D g, DrawingPanel2D panel);

  /** Whether the user grabs this element at that pixel. */
  public boolean isHit(DrawingPanel2D panel, double px, double py) { return false; }

  /** The user dragged the element to that world point. */
  public void dragTo(double wx, double wy) { }
}
