// Stand-in of the simulation library's LauncherApplet, written from this project's calls.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.swing.ControlWindow;

/** An applet that shows a model's main window inside itself. */
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  @Override public void init() { getContentPane().setLayout(new BorderLayout()); }

  /** The Frame that holds this applet, or null. */
  public Frame getParentFrame() {
    Container c = getParent();
    while (c != null && !(c instanceof Frame)) c = c.getParent();
    return (Frame) c;
  }

  /** Moves the content of the view's window into this applet; the window stays hidden. */
  public void captureWindow(Model model, String name) {
    ControlWindow window = (ControlWindow) model._getView().getConfigurableElement(name);
    getContentPane().add(window.capture(), BorderLayout.CENTER);
    validate();
  }
}
