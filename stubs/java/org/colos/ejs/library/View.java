// Stand-in of the simulation library's View, written from this project's calls.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** What the Simulation asks of a view. */
public interface View {
  Component getComponent(String name);
  ControlElement getConfigurableElement(String name);
  void reset();
  void initialize();
  void update();
}
