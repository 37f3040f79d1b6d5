// Stand-in of the simulation library's ControlTwoStateButton, written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A button bound to a boolean variable: while it is true the button shows imageOn and a click runs
 * actionOn; while it is false, imageOff and actionOff.
 */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button;
  private Icon iconOn, iconOff;
  private boolean state = true;

  public ControlTwoStateButton() {
    super(new JButton());
    button = (JButton) object;
    button.addActionListener(e -> fire(state ? "actionOn" : "actionOff"));
  }

  @Override protected void apply(String property, Object value) {
    switch (property) {
      case "variable": state = toBoolean(value); break;
      case "imageOn": iconOn = ResourceLoader.getImageIcon(value.toString()); break;
      case "imageOff": iconOff = ResourceLoader.getImageIcon(value.toString()); break;
      default: return;
    }
    button.setIcon(state ? iconOn : iconOff);
  }
}
