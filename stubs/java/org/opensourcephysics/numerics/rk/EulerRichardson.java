// Stand-in of the simulation library's Euler-Richardson solver, written from this project's calls.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** The Euler-Richardson (midpoint) method: the rate at the middle of the step. */
public class EulerRichardson extends ODESolverInterpolator {

  public EulerRichardson(ODE ode) { super(ode); }

  @Override public void step(double[] state, double h) {
    double[] middle = rate(along(state, rate(state), h / 2));
    System.arraycopy(along(state, middle, h), 0, state, 0, state.length);
  }
}
