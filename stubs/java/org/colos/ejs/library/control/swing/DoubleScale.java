// Stand-in of the simulation library, written from this project's calls: the double value,
// limits and format that a slider and a bar share.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import org.colos.ejs.library.control.ControlElement;

/** A double between minimum and maximum, mapped onto the integer positions 0 to STEPS. */
class DoubleScale {
  static final int STEPS = 1000;
  double minimum, maximum = 1, value;
  DecimalFormat format;

  /** Takes variable, minimum, maximum or format; false for any other property. */
  boolean apply(String property, Object v) {
    switch (property) {
      case "variable": value = ControlElement.toDouble(v); return true;
      case "minimum": minimum = ControlElement.toDouble(v); return true;
      case "maximum": maximum = ControlElement.toDouble(v); return true;
      case "format": format = new DecimalFormat(v.toString()); return true;
      default: return false;
    }
  }

  int position() { return (int) Math.round((value - minimum) * STEPS / (maximum - minimum)); }
  double valueAt(int position) { return minimum + position * (maximum - minimum) / STEPS; }
  String text() { return format == null ? String.valueOf(value) : format.format(value); }
}
