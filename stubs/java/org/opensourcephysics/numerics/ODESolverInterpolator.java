// Stand-in of the simulation library's ODESolverInterpolator, written from this project's calls.
package org.opensourcephysics.numerics;

/** A fixed-step solver of an ODE: it advances a state array in place by one internal step. */
public abstract class ODESolverInterpolator {
  protected final ODE ode;
  private double internalStepSize = 0.1;

  protected ODESolverInterpolator(ODE ode) { this.ode = ode; }

  public double getInternalStepSize() { return internalStepSize; }
  public void setInternalStepSize(double step) { internalStepSize = step; }

  /** Advances state by h. */
  public abstract void step(double[] state, double h);

  /** The rate of the ODE at state. */
  protected double[] rate(double[] state) {
    double[] rate = new double[state.length];
    ode.getRate(state, rate);
    return rate;
  }

  /** state + h*rate, as a new array. */
  protected static double[] along(double[] state, double[] rate, double h) {
    double[] result = state.clone();
    for (int i = 0; i < result.length; i++) result[i] += h * rate[i];
    return result;
  }
}
