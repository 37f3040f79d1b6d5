// Stand-in of the simulation library's ControlArrow2D, written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementArrow;

/** An arrow whose X size is multiplied by scalex. */
public class ControlArrow2D extends ControlElement2D {

  public ControlArrow2D() { super(new ElementArrow()); }

  @Override protected void apply(String property, Object value) {
    if (property.equals("scalex")) ((ElementArrow) element).scalex = toDouble(value);
    else super.apply(property, value);
  }
}
