// Stand-in of the simulation library's ControlDrawingPanel, written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.Container;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A panel that draws its elements between minimumX..maximumX and minimumY..maximumY. */
public class ControlDrawingPanel extends ControlElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D panel) {
    super(panel);
    this.panel = panel;
  }

  @Override protected void apply(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "square": panel.square = toBoolean(value); break;
      // Other properties, autoscaleX among them, are ignored in this stub, while the library's
      // panel applies them.
      default: return;
    }
    panel.repaint();
  }

  @Override protected void update() { panel.repaint(); }

  @Override protected Container getContainer() { return panel; }
}
