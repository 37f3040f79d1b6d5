/*
 * Starts the program and checks its one window: its title and size, and that every control and
 * both panels sit inside it. It also checks the slider and bar texts, the layout order, and the
 * starting values of the scene and the plot.
 */
package users.ntnu.fkh.springFriction20130728_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

/** The program starts in its one window, with every control, the scene and the plot. */
class StartTest {

  @Test
  void opensTheFrameWithControlsSceneAndPlot() {
    springFriction20130728 model = Ui.start();
    springFriction20130728View view = model._view;
    JFrame frame = (JFrame) view.drawingFrame;
    Ui.waitFor(frame::isShowing, 2000);
    assertTrue(Arrays.stream(Frame.getFrames()).anyMatch(f -> f == frame && f.isShowing()));
    assertEquals("Frame", frame.getTitle());
    assertEquals(970, frame.getWidth());
    assertEquals(278, frame.getHeight());

    for (java.awt.Component c : new java.awt.Component[] { view.playPauseButton, view.resetButton, view.buttoninit,
        view.slidermu, view.bar, view.drawingPanel, view.plottingPanel }) {
      assertTrue(SwingUtilities.isDescendingFrom(c, frame));
    }
    assertEquals("init", view.buttoninit.getText());
    assertEquals("mu=0.80", Ui.title(view.slidermu));
    assertEquals("k=15.00", Ui.title(view.sliderk));
    assertEquals("m=1.00", Ui.title(view.sliderm));
    assertEquals("Fu=0.00", view.bar.getString());
    assertEquals("Fk=0.00", view.bar2.getString());
    // view.panel lies below panel3, and the plot lies to the right of the scene.
    assertTrue(view.panel.getY() >= view.panel3.getY() + view.panel3.getHeight());
    assertTrue(view.plottingPanel.getX() > view.drawingPanel.getX());

    assertEquals(-3, view.drawingPanel.minimumX);
    assertEquals(1, view.drawingPanel.maximumY);
    assertTrue(view.drawingPanel.square);
    // A square panel keeps equal scales on both axes, so world distances look the same across and
    // up.
    assertEquals(view.drawingPanel.getScaleX(), view.drawingPanel.getScaleY());
    assertEquals(-1, view.base.y);
    assertEquals(0, view.shape.x);
    // The spring starts at x 0.2 with length 1, so its right end, where the other tests begin
    // their drags, is at 1.2.
    assertEquals(0.2, view.spring.x, 1e-12);
    assertEquals(1.0, view.spring.sizeX, 1e-12);
    assertNotNull(view.image.image);
    assertEquals(1.26, view.image.x, 1e-12);
    assertTrue(Ui.showsImage(view.playPauseButton, "play.gif") && Ui.showsImage(view.resetButton, "reset.gif"));
    // Both arrows start at zero length, matching fk and fu of 0.
    assertEquals(0, view.arrowFk.sizeX);
    assertEquals(0, view.arrowfu.sizeX, 0);
    assertEquals("friction force (Y) vs external force (X)", view.plottingPanel.title);
    assertEquals("Fk", view.plottingPanel.titleX);
    assertEquals("Fu", view.plottingPanel.titleY);
    assertEquals(-10, view.plottingPanel.minimumX);
    assertEquals(10, view.plottingPanel.maximumY);
  }
}
