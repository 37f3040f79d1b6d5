// Stand-in of the simulation library's ODE, written from this project's calls.
package org.opensourcephysics.numerics;

/** A system of ordinary differential equations; the last state entry is the independent variable. */
public interface ODE {
  double[] getState();
  void getRate(double[] state, double[] rate);
}
