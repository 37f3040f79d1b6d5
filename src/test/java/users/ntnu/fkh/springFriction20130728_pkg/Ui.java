package users.ntnu.fkh.springFriction20130728_pkg;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.MouseEvent;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** What the tests do as a user would: click, move a slider, drag with the mouse, wait. */
final class Ui {
  private Ui() { }

  /** Starts the program as main does, keeping hold of the model. */
  static springFriction20130728 start() {
    springFriction20130728._common_initialization(new String[0]);
    return new springFriction20130728(new String[0]);
  }

  static void edt(Runnable action) {
    try { SwingUtilities.invokeAndWait(action); } catch (Exception exc) { throw new AssertionError(exc); }
  }

  static void click(AbstractButton button) { edt(button::doClick); }

  /** Moves the knob to that position of its 0..1000 track. */
  static void slide(JSlider slider, int position) { edt(() -> slider.setValue(position)); }

  static String title(JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  static boolean showsImage(AbstractButton button, String image) {
    return ((ImageIcon) button.getIcon()).getDescription().endsWith(image);
  }

  /** Presses at world point (x, y) of the panel, drags to world x at the same height, releases. */
  static void drag(DrawingPanel2D panel, double x, double y, double toX) {
    int px = (int) Math.round(panel.toPixelX(x)), py = (int) Math.round(panel.toPixelY(y));
    int tx = (int) Math.round(panel.toPixelX(toX));
    edt(() -> {
      long now = System.currentTimeMillis();
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, now, MouseEvent.BUTTON1_DOWN_MASK, px, py, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, now, MouseEvent.BUTTON1_DOWN_MASK, tx, py, 0, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, now, 0, tx, py, 1, false, MouseEvent.BUTTON1));
    });
  }

  static void waitFor(BooleanSupplier condition, long millis) {
    long end = System.currentTimeMillis() + millis;
    while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
      try { Thread.sleep(20); } catch (InterruptedException exc) { throw new AssertionError(exc); }
    }
    edt(() -> { });
    assertTrue(condition.getAsBoolean(), "waited " + millis + " ms in vain");
  }
}
