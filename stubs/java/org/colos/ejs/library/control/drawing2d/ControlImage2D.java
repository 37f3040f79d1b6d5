// Stand-in of the simulation library's ControlImage2D, written from this project's calls.
package org.colos.ejs.library.control.drawing2d;

import javax.swing.ImageIcon;

import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

/** An image element; imageFile is looked up through the ResourceLoader. */
public class ControlImage2D extends ControlElement2D {

  public ControlImage2D() { super(new ElementImage()); }

  @Override protected void apply(String property, Object value) {
    if (property.equals("imageFile")) {
      ImageIcon icon = ResourceLoader.getImageIcon(value.toString());
      ((ElementImage) element).image = icon == null ? null : icon.getImage();
    } else super.apply(property, value);
  }
}
