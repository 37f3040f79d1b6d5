/*
 * Checks the program embedded in two ways: as an applet started through a stub that hands it
 * Moodle and locale parameters, and as a pane that getModelPane builds for a caller's frame.
 * startApplet starts the applet on the event thread while capturing System.out, and find searches
 * a pane's components by type and predicate.
 */
package users.ntnu.fkh.springFriction20130728_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Predicate;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** The applet start, with its Moodle link and locale, and the pane placed in another frame. */
class EmbedTest {

  /**
   * Swaps System.out for out only around init and start, then restores it; the one-element array
   * carries the applet out of the lambda run on the event thread.
   */
  private static springFriction20130728Applet startApplet(Map<String, String> parameters, PrintStream out) {
    springFriction20130728Applet[] applet = new springFriction20130728Applet[1];
    PrintStream saved = System.out;
    System.setOut(out);
    Ui.edt(() -> {
      applet[0] = new springFriction20130728Applet();
      applet[0].setStub(new AppletStub() {
        public boolean isActive() { return true; }
        public URL getDocumentBase() { return getCodeBase(); }
        public URL getCodeBase() {
          try { return new URL("file:./"); } catch (Exception exc) { throw new AssertionError(exc); }
        }
        public String getParameter(String name) { return parameters.get(name); }
        public AppletContext getAppletContext() { return null; }
        public void appletResize(int width, int height) { }
      });
      JFrame host = new JFrame();
      host.add(applet[0]);
      applet[0].init();
      applet[0].start();
    });
    System.setOut(saved);
    return applet[0];
  }

  /**
   * Depth-first search in component order: a component that fails the type or the predicate still
   * has its children searched, and null comes back when nothing matches.
   */
  private static <T> T find(Container in, Class<T> type, Predicate<T> which) {
    for (Component c : in.getComponents()) {
      if (type.isInstance(c) && which.test(type.cast(c))) return type.cast(c);
      if (c instanceof Container) {
        T found = find((Container) c, type, which);
        if (found != null) return found;
      }
    }
    return null;
  }

  @Test
  void appletHoldsTheViewConnectsMoodleAndTakesTheLocale() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    springFriction20130728Applet applet = startApplet(Map.of("moodle_upload_file", "run.xml", "ejsapp_id", "1",
        "user_id", "2", "context_id", "3", "language", "en", "username", "alice", "locale", "es"), new PrintStream(out));
    springFriction20130728View view = (springFriction20130728View) applet._view;
    assertTrue(SwingUtilities.isDescendingFrom(view.slidermu, applet));
    assertFalse(view.drawingFrame.isVisible());
    // Both names appear only if start built the Moodle connection, whose construction prints the
    // user and the upload file.
    assertTrue(out.toString().contains("alice") && out.toString().contains("run.xml"));
    assertEquals(LocaleItem.getLocaleItem("es"), applet._simulation.getLocaleItem());

    // After stop, a click on play is expected to leave the simulation paused.
    Ui.edt(applet::stop);
    Ui.click(view.playPauseButton);
    assertTrue(applet._simulation.isPaused());

    out.reset();
    applet = startApplet(Map.of("moodle_upload_file", "run.xml", "locale", "nonsense"), new PrintStream(out));
    // Without the other Moodle parameters nothing is printed, so no connection was made, and an
    // unknown locale leaves the default item.
    assertEquals("", out.toString());
    assertTrue(applet._simulation.getLocaleItem().isDefaultItem());
  }

  @Test
  void modelPaneRunsInTheCallersFrame() {
    JFrame frame = new JFrame("caller");
    long showing = Arrays.stream(Window.getWindows()).filter(Window::isShowing).count();
    JComponent pane = springFriction20130728.getModelPane(new String[0], frame);
    // getModelPane must open no window of its own, so the count of showing windows is unchanged.
    assertEquals(showing, Arrays.stream(Window.getWindows()).filter(Window::isShowing).count());
    Ui.edt(() -> { frame.add(pane); frame.pack(); frame.setVisible(true); });
    DrawingPanel2D scene = find(pane, DrawingPanel2D.class, p -> !(p instanceof PlottingPanel2D));
    JButton play = find(pane, JButton.class, b -> b.getIcon() != null && Ui.showsImage(b, "play.gif"));
    Ui.waitFor(scene::isShowing, 2000);
    // Drags from the spring's right end at 1.2 to 2.4; after play, the run is expected to pause
    // itself within 4 seconds, which turns the icon back to play.
    Ui.drag(scene, 1.2, -0.6, 2.4);
    Ui.click(play);
    assertTrue(Ui.showsImage(play, "pause.gif"));
    Ui.waitFor(() -> Ui.showsImage(play, "play.gif"), 4000);
  }
}
