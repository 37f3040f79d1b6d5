/*
 * Calls the model's public methods directly on one model, started once for the class and shared by
 * every test, so each test first sets the state it relies on. stepFromRest gives a known start,
 * one dt of 0.01 from x 0 with L 2, against which the solvers are compared. The other tests cover
 * ODE lookup, page switching, description-page locales, rounding and the net force.
 */
package users.ntnu.fkh.springFriction20130728_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The rules of the model's calls: solvers, ODE access, pages, description pages, rounding, net force. */
class ModelCallsTest {
  private static springFriction20130728 model;

  @BeforeAll
  static void start() { model = Ui.start(); }

  /** From rest at x = 0, stretched to L = 2, one step of dt = 0.01. */
  private static void stepFromRest() {
    Ui.edt(() -> {
      model._initialize();
      model.L = 2;
      model._stepModel();
    });
  }

  @Test
  void solverNamesChooseTheSolver() {
    // With net force 7 and m 1, Euler uses the old speed 0 for x, so x stays 0 and vx becomes
    // 7·0.01 = 0.07.
    assertEquals("org.opensourcephysics.numerics.rk.Euler", model._setSolverClass("Evol Page", "Euler"));
    stepFromRest();
    assertEquals(0, model.x);
    assertEquals(0.07, model.vx, 1e-12);
    String[][] solvers = { { "Euler Richardson", "rk.EulerRichardson" },
        { "Velocity Verlet", "symplectic.VelocityVerlet" }, { "RK4", "rk.RK4" } };
    for (String[] solver : solvers) {
      String className = "org.opensourcephysics.numerics." + solver[1];
      assertEquals(className, model._setSolverClass("Evol Page", solver[0]));
      assertEquals(className, model._getEventSolver("Evol Page").getSolver().getClass().getName());
      stepFromRest();
      // The higher-order solvers reach x = 0.5·7·0.01² = 0.00035 in the same step.
      assertEquals(0.00035, model.x, 1e-12, solver[0]);
      assertEquals(0.07, model.vx, 1e-12, solver[0]);
    }
    // An unknown solver name gives null.
    assertNull(model._setSolverClass("Evol Page", "foo"));
    assertEquals("org.opensourcephysics.numerics.rk.Radau5", model._setSolverClass("Evol Page", "Radau5"));
    stepFromRest();
    assertEquals(0.00035, model.x, 1e-12);
    assertNull(model._setSolverClass("nope", "RK4"));
    model._setSolverClass("nope", org.opensourcephysics.numerics.rk.RK4.class);
  }

  @Test
  void odeAndEventSolverAreFoundByName() {
    assertSame(model._getODE("Evol Page").getEventSolver(), model._getEventSolver("Evol Page"));
    assertEquals(3, model._getODE("Evol Page").getState().length);
    assertNull(model._getODE("nope"));
    assertNull(model._getEventSolver("nope"));
  }

  @Test
  void pagesCanBeSwitchedOffAndResetTurnsThemOn() {
    Ui.edt(() -> {
      model._setPageEnabled("Evol Page", false);
      model._initialize();
      model.L = 2;
      model._stepModel();
      // With the evolution page off, a step leaves t at 0; switched back on, one step adds dt
      // 0.01.
      assertEquals(0, model.t);
      model._setPageEnabled("Evol Page", true);
      model._stepModel();
      assertEquals(0.01, model.t, 1e-12);

      model._setPageEnabled("關係式", false);
      double fk = model.fk, fu = model.fu;
      model.L = 1.5;
      // With the page named 關係式 off, an update leaves fk and fu unchanged.
      model._updateModel();
      assertEquals(fk, model.fk);
      assertEquals(fu, model.fu);
      model._setPageEnabled("no such page", false);
      // Switching off an unknown page is ignored, and _reset turns the pages back on, so fk is
      // computed again: 15·0.5 = 7.5.
      model._reset();
      model.L = 1.5;
      model._updateModel();
      assertEquals(7.5, model.fk, 1e-9);
    });
  }

  @Test
  void descriptionPagesFallBackToTheDefaultLocale() {
    springFriction20130728._addHtmlPageInfo("Intro", "_default_", "intro.html", "Intro");
    springFriction20130728._addHtmlPageInfo("Intro", "es", "intro_es.html", "Intro es");
    springFriction20130728._addHtmlPageInfo("Lost", "xx_nonsense", "lost.html", "Lost");
    HtmlPageInfo es = springFriction20130728._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("es"));
    HtmlPageInfo fr = springFriction20130728._getHtmlPageClassInfo("Intro", LocaleItem.getLocaleItem("fr"));
    assertEquals(LocaleItem.getLocaleItem("es"), es.getLocaleItem());
    // A locale with no page of its own falls back to the _default_ entry.
    assertEquals(LocaleItem.getLocaleItem("_default_"), fr.getLocaleItem());
    assertNull(springFriction20130728._getHtmlPageClassInfo("Outro", LocaleItem.getLocaleItem("es")));
    assertNull(springFriction20130728._getHtmlPageClassInfo("Lost", LocaleItem.getLocaleItem("_default_")));
  }

  @Test
  void dvalueRoundsHalfAwayFromZero() {
    assertEquals(0.13, model.dvalue(0.126));
    assertEquals(-0.13, model.dvalue(-0.126));
    assertEquals(0, model.dvalue(0));
  }

  @Test
  void frictionOpposesThePullAndThePush() {
    Ui.edt(() -> model._reset());
    // The expected values fit the spring force 15·(L−1) less the friction limit 8: 15−8 = 7 at L
    // 2, −10.5+8 = −2.5 at L 0.3, and 0 at L 1.5, where 7.5 stays within the limit.
    assertEquals(7, model.calF(2), 1e-12);
    assertEquals(-2.5, model.calF(0.3), 1e-12);
    assertEquals(0, model.calF(1.5));
  }
}
