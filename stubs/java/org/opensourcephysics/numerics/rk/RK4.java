// Stand-in of the simulation library's RK4 solver, written from this project's calls.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** The classic fourth-order Runge-Kutta method. */
public class RK4 extends ODESolverInterpolator {

  public RK4(ODE ode) { super(ode); }

  @Override public void step(double[] state, double h) {
    double[] k1 = rate(state);
    double[] k2 = rate(along(state, k1, h / 2));
    double[] k3 = rate(along(state, k2, h / 2));
    double[] k4 = rate(along(state, k3, h));
    for (int i = 0; i < state.length; i++) state[i] += h * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]) / 6;
  }
}
