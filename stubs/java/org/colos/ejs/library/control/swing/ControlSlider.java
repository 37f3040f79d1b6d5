// Stand-in of the simulation library's ControlSlider, written from this project's calls.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** A slider bound to a double variable between minimum and maximum. */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider;
  private final DoubleScale scale = new DoubleScale();

  public ControlSlider() {
    super(new JSliderDouble());
    slider = (JSliderDouble) object;
    slider.addChangeListener(e -> {
      if (isApplying()) return;
      scale.value = scale.valueAt(slider.getValue());
      slider.show(scale);
      userChanged("variable", scale.value);
      fire("action");
    });
  }

  @Override protected void apply(String property, Object value) {
    if (scale.apply(property, value)) slider.show(scale);
  }
}
