// Stand-in of the simulation library's ControlShape2D, written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementShape;

/** A shape: style RECTANGLE or the default ellipse; elementposition CENTERED or SOUTH; pixelSize. */
public class ControlShape2D extends ControlElement2D {

  public ControlShape2D() { super(new ElementShape()); }

  @Override protected void apply(String property, Object value) {
    ElementShape shape = (ElementShape) element;
    switch (property) {
      case "style": shape.rectangle = value.toString().equals("RECTANGLE"); break;
      case "elementposition": shape.south = value.toString().equals("SOUTH"); break;
      case "pixelSize": shape.pixelSize = toBoolean(value); break;
      default: super.apply(property, value);
    }
  }
}
