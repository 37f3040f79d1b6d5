// Stand-in of the simulation library's ControlWindow, written from this project's calls.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;

/**
 * A window of a view. While windows are kept hidden, one told to show waits; a captured window
 * has handed its content to another container and never shows.
 */
public abstract class ControlWindow extends ControlElement {
  private static boolean keepHidden;
  private static final Set<ControlWindow> waiting = new LinkedHashSet<>();
  protected final JFrame frame;
  protected final JComponent content;
  private boolean captured;

  protected ControlWindow(JFrame frame) {
    super(frame);
    this.frame = frame;
    this.content = (JComponent) frame.getContentPane();
  }

  public static void setKeepHidden(boolean hidden) {
    keepHidden = hidden;
    if (hidden) return;
    for (ControlWindow window : new ArrayList<>(waiting)) window.show();
    waiting.clear();
  }

  protected void setVisible(boolean visible) {
    if (!visible) {
      waiting.remove(this);
      frame.setVisible(false);
    } else if (keepHidden) waiting.add(this);
    else show();
  }

  private void show() {
    if (captured || frame.isVisible()) return;
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.getDefaultScreen();
    if (screen >= 0 && screen < screens.length) {
      Rectangle bounds = screens[screen].getDefaultConfiguration().getBounds();
      frame.setLocation(bounds.x, bounds.y);
    }
    frame.setVisible(true);
  }

  /** Takes the content out of the window, for another container to hold; the window stays hidden. */
  public JComponent capture() {
    if (!captured) {
      captured = true;
      waiting.remove(this);
      frame.setVisible(false);
      frame.setContentPane(new JPanel());
      content.setPreferredSize(frame.getSize().width > 0 ? frame.getSize() : null);
    }
    return content;
  }

  public boolean isCaptured() { return captured; }

  @Override protected Container getContainer() { return content; }
}
