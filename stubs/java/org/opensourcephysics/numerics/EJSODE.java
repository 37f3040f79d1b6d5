// Stand-in of the simulation library's EJSODE, written from this project's calls.
package org.opensourcephysics.numerics;

/** An ODE of a model, with its own solver. */
public interface EJSODE extends ODE {
  void initializeSolver();
  ODEInterpolatorEventSolver getEventSolver();
  void setSolverClass(Class<?> solverClass);
  String setSolverClass(String solverName);
}
