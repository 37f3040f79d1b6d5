// Stand-in of the simulation library's ControlSpring2D, written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementSpring;

/**
 * A spring; with enabledSize ENABLED_X the user drags its free end along X: sizeX and so its
 * variable change, and the dragAction runs.
 */
public class ControlSpring2D extends ControlElement2D {

  public ControlSpring2D() {
    super(new ElementSpring());
    element.dragListener = spring -> {
      userChanged("sizeX", spring.sizeX);
      fire("dragAction");
    };
  }

  @Override protected void apply(String property, Object value) {
    ElementSpring spring = (ElementSpring) element;
    if (property.equals("radius")) spring.radius = toDouble(value);
    else if (property.equals("enabledSize")) spring.dragX = value.toString().equals("ENABLED_X");
    else super.apply(property, value);
  }
}
