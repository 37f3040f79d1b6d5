// Stand-in of the simulation library's ControlButton, written from this project's calls.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.tools.ResourceLoader;

/** A button showing an image or a text; a click runs its action. */
public class ControlButton extends ControlElement {
  private final JButton button;

  public ControlButton() {
    super(new JButton());
    button = (JButton) object;
    button.addActionListener(e -> fire("action"));
  }

  @Override protected void apply(String property, Object value) {
    if (property.equals("image")) button.setIcon(ResourceLoader.getImageIcon(value.toString()));
    else if (property.equals("text")) button.setText(value.toString());
  }
}
