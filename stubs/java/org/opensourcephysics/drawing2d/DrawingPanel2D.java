// Stand-in of the simulation library's DrawingPanel2D, written from this project's calls.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/**
 * Draws its elements in world coordinates; with square set, one unit is as long on both axes.
 * The user can drag the elements that accept it.
 */
public class DrawingPanel2D extends JPanel {
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;
  private final List<Element> elements = new CopyOnWriteArrayList<>();
  private double left, top, scaleX, scaleY;
  private Element dragged;

  public DrawingPanel2D() {
    setBackground(Color.WHITE);
    setPreferredSize(new Dimension(300, 300));
    MouseAdapter mouse = new MouseAdapter() {
      @Override public void mousePressed(MouseEvent e) {
        dragged = null;
        for (int i = elements.size() - 1; i >= 0 && dragged == null; i--) {
          if (elements.get(i).isHit(DrawingPanel2D.this, e.getX(), e.getY())) dragged = elements.get(i);
        }
      }
      @Override public void mouseDragged(MouseEvent e) {
        if (dragged != null) dragged.dragTo(toWorldX(e.getX()), toWorldY(e.getY()));
      }
      @Override public void mouseReleased(MouseEvent e) { dragged = null; }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }

  public void addElement(Element element) { elements.add(element); }

  /** The room around the drawing area, for axes and titles. */
  protected Insets getGutters() { return new Insets(0, 0, 0, 0); }

  private void scale() {
    Insets gutter = getGutters();
    double width = getWidth() - gutter.left - gutter.right, height = getHeight() - gutter.top - gutter.bottom;
    scaleX = width / (maximumX - minimumX);
    scaleY = height / (maximumY - minimumY);
    left = gutter.left;
    top = gutter.top;
    if (square) {
      scaleX = scaleY = Math.min(scaleX, scaleY);
      left += (width - scaleX * (maximumX - minimumX)) / 2;
      top += (height - scaleY * (maximumY - minimumY)) / 2;
    }
  }

  public double toPixelX(double x) { scale(); return left + (x - minimumX) * scaleX; }
  public double toPixelY(double y) { scale(); return top + (maximumY - y) * scaleY; }
  public double toWorldX(double px) { scale(); return minimumX + (px - left) / scaleX; }
  public double toWorldY(double py) { scale(); return maximumY - (py - top) / scaleY; }
  /** Pixels a world unit. */
  public double getScaleX() { scale(); return scaleX; }
  public double getScaleY() { scale(); return scaleY; }

  /** Drawn under the elements: nothing here, axes in a plotting panel. */
  protected void drawAxes(Graphics2D g) { }

  @Override protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    drawAxes(g2);
    Insets gutter = getGutters();
    g2.clipRect(gutter.left, gutter.top, getWidth() - gutter.left - gutter.right, getHeight() - gutter.top - gutter.bottom);
    for (Element element : elements) element.draw(g2, this);
    g2.dispose();
  }
}
