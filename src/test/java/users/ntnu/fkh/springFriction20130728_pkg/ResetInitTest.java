/*
 * Changes the sliders and runs the block, then checks the two restart buttons. Reset brings back
 * every default value, the slider titles, the bar, an empty trace and a paused play button. Init
 * puts only t, x, vx and L back and keeps the slider values.
 */
package users.ntnu.fkh.springFriction20130728_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Reset brings every value back; init restarts the motion and keeps the slider settings. */
class ResetInitTest {

  /** Stretches the spring, moves the three sliders and runs until the block has moved. */
  private static void runWithNewSettings(springFriction20130728 model) {
    springFriction20130728View view = model._view;
    // Slider positions 200, 500 and 1000 give mu 0.3, k 10.5 and m 2, as the init checks below
    // expect.
    Ui.slide(view.slidermu, 200);
    Ui.slide(view.sliderk, 500);
    Ui.slide(view.sliderm, 1000);
    // updateAfterModelAction passes the new L through the model and the view before the run
    // starts.
    Ui.edt(() -> { model.L = 2; model._simulation.updateAfterModelAction(); });
    Ui.click(view.playPauseButton);
    Ui.waitFor(() -> model.x > 0.1, 3000);
    // By the time the block has moved, the trace is expected to hold two points.
    assertEquals(2, view.trace.getPoints().size());
  }

  @Test
  void resetRestoresEverythingAndInitOnlyTheMotion() {
    springFriction20130728 model = Ui.start();
    springFriction20130728View view = model._view;
    runWithNewSettings(model);
    Ui.click(view.resetButton);
    assertTrue(model._simulation.isPaused());
    assertEquals(0, model.t);
    assertEquals(0, model.x);
    assertEquals(0, model.vx);
    assertEquals(1, model.L);
    assertEquals(0.8, model.mu);
    assertEquals(15, model.k);
    assertEquals(1, model.m);
    assertEquals(0, model.fk);
    assertEquals(0, model.fu);
    assertEquals("mu=0.80", Ui.title(view.slidermu));
    assertEquals("k=15.00", Ui.title(view.sliderk));
    assertEquals("Fk=0.00", view.bar2.getString());
    assertTrue(view.trace.getPoints().size() <= 1);
    assertTrue(Ui.showsImage(view.playPauseButton, "play.gif"));

    runWithNewSettings(model);
    Ui.click(view.buttoninit);
    assertEquals(0, model.t);
    assertEquals(0, model.x);
    assertEquals(0, model.vx);
    assertEquals(1, model.L);
    assertEquals(0.3, model.mu, 1e-12);
    assertEquals(10.5, model.k, 1e-12);
    assertEquals(2, model.m, 1e-12);
    assertEquals("mu=0.30", Ui.title(view.slidermu));
    assertTrue(view.trace.getPoints().size() <= 1);
  }
}
