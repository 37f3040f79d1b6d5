// Stand-in of the simulation library's JSliderDouble, written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/** A slider for a double; its title shows the value through the format, e.g. "mu=0.80". */
public class JSliderDouble extends JSlider {

  public JSliderDouble() {
    super(0, DoubleScale.STEPS, 0);
    setBorder(BorderFactory.createTitledBorder(""));
  }

  void show(DoubleScale scale) {
    setValue(scale.position());
    ((TitledBorder) getBorder()).setTitle(scale.text());
    repaint();
  }
}
