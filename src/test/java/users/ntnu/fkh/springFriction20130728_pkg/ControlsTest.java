/*
 * Drives the program through its scene and sliders: a mouse drag on the spring's right end sets L.
 * The test checks that each change reaches the model's forces, the bar text, both arrows and the
 * last point of the plot trace. It then checks that L has a floor and that the mu slider lowers
 * the friction limit.
 */
package users.ntnu.fkh.springFriction20130728_pkg;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

/** The spring drag and the sliders reach the model, the bars, the arrows and the plot. */
class ControlsTest {

  @Test
  void dragTheSpringAndMoveTheMuSlider() {
    springFriction20130728 model = Ui.start();
    springFriction20130728View view = model._view;
    Ui.waitFor(view.drawingPanel::isShowing, 2000);
    double end = view.spring.x + view.spring.sizeX, y = view.spring.y;

    Ui.drag(view.drawingPanel, end, y, end + 0.5);
    assertEquals(1.5, model.L, 0.02);
    assertEquals(model.fk, model.fu);
    assertEquals(String.format("Fk=%.2f", model.fk), view.bar2.getString());
    assertEquals(model.fk, view.arrowFk.sizeX);
    assertEquals(-model.fu, view.arrowfu.sizeX);
    assertEquals(0.2, view.arrowFk.scalex);
    List<double[]> points = view.trace.getPoints();
    assertArrayEquals(new double[] { model.fk, model.fu }, points.get(points.size() - 1));

    // Stretching to L 2.2 gives fk near 18, that is 15·1.2, while fu stops at 8, the limit at mu
    // 0.8.
    Ui.drag(view.drawingPanel, end + 0.5, y, end + 1.2);
    assertEquals(18, model.fk, 0.3);
    assertEquals(8, model.fu, 1e-12);

    // Pulling left of the spring's start clamps L, and the drawn length, at 0.02.
    Ui.drag(view.drawingPanel, view.spring.x + view.spring.sizeX, y, view.spring.x - 0.3);
    assertEquals(0.02, model.L, 1e-12);
    assertEquals(0.02, view.spring.sizeX, 1e-12);

    Ui.drag(view.drawingPanel, view.spring.x + view.spring.sizeX, y, view.spring.x + 1.5);
    Ui.slide(view.slidermu, 200);
    assertEquals(0.3, model.mu, 1e-12);
    assertEquals("mu=0.30", Ui.title(view.slidermu));
    assertEquals(3, model.fu, 1e-12);
  }
}
