// Stand-in of the simulation library's ControlPanel, written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/** A panel: layout border, HBOX, VBOX or GRID:rows,cols,hgap,vgap; borderType. */
public class ControlPanel extends ControlElement {
  private final JPanel panel;

  public ControlPanel() {
    super(new JPanel(new BorderLayout()));
    panel = (JPanel) object;
  }

  static LayoutManager layout(String spec, Container target) {
    if (spec.equalsIgnoreCase("HBOX")) return new BoxLayout(target, BoxLayout.X_AXIS);
    if (spec.equalsIgnoreCase("VBOX")) return new BoxLayout(target, BoxLayout.Y_AXIS);
    if (spec.toUpperCase().startsWith("GRID:")) {
      String[] n = spec.substring(5).split(",");
      return new GridLayout(Integer.parseInt(n[0].trim()), Integer.parseInt(n[1].trim()),
          Integer.parseInt(n[2].trim()), Integer.parseInt(n[3].trim()));
    }
    // Any other spec, a FLOW or BORDER one with gaps among them, gives a gapless BorderLayout in
    // this stub, while the library builds the layout it names.
    return new BorderLayout();
  }

  @Override protected void apply(String property, Object value) {
    if (property.equals("layout")) panel.setLayout(layout(value.toString(), panel));
    else if (property.equals("borderType") && value.toString().endsWith("ETCHED")) {
      panel.setBorder(BorderFactory.createEtchedBorder(
          value.toString().startsWith("LOWERED") ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
    }
  }

  @Override protected Container getContainer() { return panel; }
}
