// Stand-in of the simulation library's JProgressBarDouble, written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JProgressBar;

/** A bar for a double; the value is painted on it through the format, even out of range. */
public class JProgressBarDouble extends JProgressBar {

  public JProgressBarDouble() {
    super(0, DoubleScale.STEPS);
    setStringPainted(true);
  }

  void show(DoubleScale scale) {
    setValue(scale.position());
    setString(scale.text());
  }
}
