// Stand-in of the simulation library's ControlFrame, written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.Dimension;

import javax.swing.JFrame;

/** A view's frame: title, size "w,h", layout, visible, exit, background. */
public class ControlFrame extends ControlWindow {

  public ControlFrame() { super(new JFrame()); }

  @Override protected void apply(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size":
        String[] wh = value.toString().split(",");
        Dimension size = new Dimension(Integer.parseInt(wh[0].trim()), Integer.parseInt(wh[1].trim()));
        frame.setSize(size);
        if (isCaptured()) content.setPreferredSize(size);
        break;
      case "layout": content.setLayout(ControlPanel.layout(value.toString(), content)); break;
      case "visible": setVisible(toBoolean(value)); break;
      case "exit": frame.setDefaultCloseOperation(toBoolean(value) ? JFrame.EXIT_ON_CLOSE : JFrame.HIDE_ON_CLOSE); break;
      case "background": content.setBackground(toColor(value)); break;
      // Other properties, location among them, are ignored in this stub, while the library's frame
      // applies them.
      default: break;
    }
  }
}
