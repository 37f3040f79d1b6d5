// Stand-in of the simulation library's Velocity Verlet solver, written from this project's calls.
package org.opensourcephysics.numerics.symplectic;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** Velocity Verlet on state pairs (x, v), the last entry being the time. */
public class VelocityVerlet extends ODESolverInterpolator {

  public VelocityVerlet(ODE ode) { super(ode); }

  @Override public void step(double[] state, double h) {
    int time = state.length - 1;
    double[] before = rate(state);
    for (int i = 0; i + 1 < time; i += 2) state[i] += h * state[i + 1] + h * h * before[i + 1] / 2;
    state[time] += h;
    double[] after = rate(state);
    for (int i = 0; i + 1 < time; i += 2) state[i + 1] += h * (before[i + 1] + after[i + 1]) / 2;
  }
}
