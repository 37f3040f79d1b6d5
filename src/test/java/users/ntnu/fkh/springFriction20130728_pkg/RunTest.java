/*
 * Runs the block with the play/pause button from two stretches: one too weak to move it, and one
 * that moves it until the run pauses itself.
 */
package users.ntnu.fkh.springFriction20130728_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The play/pause button runs the motion, which pauses itself at the edge. */
class RunTest {

  @Test
  void playSlidesTheBlockPastTheLimitAndPausesAtTheEdge() throws Exception {
    springFriction20130728 model = Ui.start();
    springFriction20130728View view = model._view;
    Ui.edt(() -> { model.L = 1.3; model._simulation.updateAfterModelAction(); });
    Ui.click(view.playPauseButton);
    assertTrue(Ui.showsImage(view.playPauseButton, "pause.gif"));
    Ui.waitFor(() -> model.t > 0.2, 3000);
    Ui.click(view.playPauseButton);
    assertEquals(0, model.x);
    // At L 1.3 the spring force 15·0.3 = 4.5 stays within the friction limit, so the block stays
    // put and fu equals fk.
    assertEquals(4.5, model.fk, 1e-9);
    assertEquals(4.5, model.fu, 1e-9);

    Ui.edt(() -> { model.L = 2; model._simulation.updateAfterModelAction(); });
    double t = model.t;
    Ui.click(view.playPauseButton);
    Ui.waitFor(() -> model.t > t + 0.3, 3000);
    Ui.click(view.playPauseButton);
    double x = model.x, stopped = model.t;
    Thread.sleep(200);
    assertEquals(stopped, model.t);
    assertEquals(x, model.x);
    // From rest with net force 7 and m 1, x = 3.5·t²; a pause must freeze both t and x.
    assertEquals(3.5 * (stopped - t) * (stopped - t), x, 1e-9);

    Ui.click(view.playPauseButton);
    Ui.waitFor(() -> model._simulation.isPaused(), 5000);
    // Over 0.9 s of run time, x = 3.5·0.81 = 2.835 and vx = 7·0.9 = 6.3.
    assertEquals(0.9, model.t - t, 1e-9);
    assertEquals(2.835, model.x, 1e-9);
    assertEquals(6.3, model.vx, 1e-9);
    assertTrue(Ui.showsImage(view.playPauseButton, "play.gif"));
  }
}
