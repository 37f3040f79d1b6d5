// Stand-in of the simulation library, written from this project's calls: what the 2D drawing
// elements share (x, y, sizeX, sizeY, colours).
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/** A view element that is drawn in a drawing panel. */
public abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) {
    super(element);
    this.element = element;
  }

  @Override protected void apply(String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "fillColor": element.fillColor = toColor(value); break;
      case "lineColor": case "color": element.lineColor = toColor(value); break;
      default: break;
    }
  }
}
