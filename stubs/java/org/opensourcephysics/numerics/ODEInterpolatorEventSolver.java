// Stand-in of the simulation library's ODEInterpolatorEventSolver, written from this project's calls.
package org.opensourcephysics.numerics;

/**
 * Drives a solver on the ODE's own state array, whose last entry is the independent variable:
 * step() advances it by the step size in internal steps, the last one shortened to land exactly.
 * No events are supported; with the fixed-step solvers the tolerances change nothing.
 */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000, errorCode;
  private String errorMessage = "";

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) { this.solver = solver; }

  public ODESolverInterpolator getSolver() { return solver; }

  public void initialize(double step) {
    stepSize = step;
    solver.setInternalStepSize(step);
    reinitialize();
  }

  public void setStepSize(double step) { stepSize = step; }
  public void setInternalStepSize(double step) { solver.setInternalStepSize(step); }
  public void setMaximumInternalSteps(int n) { maximumInternalSteps = n; }

  /** Starts again from the state array as it now is. */
  public void reinitialize() {
    errorCode = 0;
    check(solver.ode.getState());
  }

  public void userReinitialize() { reinitialize(); }

  public double step() {
    double[] state = solver.ode.getState();
    double internal = solver.getInternalStepSize(), left = stepSize;
    for (int n = 0; left > 0; n++) {
      if (n >= maximumInternalSteps) {
        fail(2, "More than " + maximumInternalSteps + " internal steps were needed");
        break;
      }
      double h = left <= internal * (1 + 1e-9) ? left : internal;
      solver.step(state, h);
      left -= h;
      if (!check(state)) break;
    }
    return stepSize - left;
  }

  /** One internal step. */
  public double maxStep() {
    double[] state = solver.ode.getState();
    double h = solver.getInternalStepSize();
    solver.step(state, h);
    check(state);
    return h;
  }

  public double getIndependentVariableValue() {
    double[] state = solver.ode.getState();
    return state[state.length - 1];
  }

  public int getErrorCode() { return errorCode; }
  public String getErrorMessage() { return errorMessage; }

  private boolean check(double[] state) {
    for (double v : state) {
      if (!Double.isFinite(v)) {
        fail(1, "The state of the ODE is no longer finite");
        return false;
      }
    }
    return true;
  }

  private void fail(int code, String message) {
    errorCode = code;
    errorMessage = message;
  }

  // Kept for the model's calls: no events are added and the solvers take fixed steps.
  public void setTolerances(double absolute, double relative) { }
  public void setBestInterpolation(boolean best) { }
  public void setEstimateFirstStep(boolean estimate) { }
  public void setEnableExceptions(boolean enable) { }
  public void removeAllEvents() { }
}
