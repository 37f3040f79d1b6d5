// Stand-in of the simulation library's ControlTrace, written from this project's calls.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.drawing2d.ControlElement2D;
import org.opensourcephysics.displayejs.InteractiveTrace;

/** A trace that gains the point (x, y) at every update of the view and is emptied by initialize. */
public class ControlTrace extends ControlElement2D {

  public ControlTrace() { super(new InteractiveTrace()); }

  @Override protected void apply(String property, Object value) {
    InteractiveTrace trace = (InteractiveTrace) element;
    if (property.equals("connected")) trace.connected = toBoolean(value);
    else if (property.equals("norepeat")) trace.norepeat = toBoolean(value);
    else super.apply(property, value);
  }

  @Override protected void update() { ((InteractiveTrace) element).addPoint(element.x, element.y); }

  @Override protected void initialize() { ((InteractiveTrace) element).clear(); }
}
