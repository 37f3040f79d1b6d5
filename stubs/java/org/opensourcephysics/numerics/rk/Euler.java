// Stand-in of the simulation library's Euler solver, written from this project's calls.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** Euler's method: one rate at the start of the step. */
public class Euler extends ODESolverInterpolator {

  public Euler(ODE ode) { super(ode); }

  @Override public void step(double[] state, double h) {
    System.arraycopy(along(state, rate(state), h), 0, state, 0, state.length);
  }
}
