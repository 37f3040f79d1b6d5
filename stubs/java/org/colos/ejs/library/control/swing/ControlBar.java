// Stand-in of the simulation library's ControlBar, written from this project's calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** A bar showing a double variable between minimum and maximum. */
public class ControlBar extends ControlElement {
  private final JProgressBarDouble bar;
  private final DoubleScale scale = new DoubleScale();

  public ControlBar() {
    super(new JProgressBarDouble());
    bar = (JProgressBarDouble) object;
  }

  @Override protected void apply(String property, Object value) {
    if (scale.apply(property, value)) bar.show(scale);
  }
}
