// Does an applet host's part for springFriction20130728Applet, and no more: the applet in a
// frame, a stub (code base: the current folder; parameters from name=value arguments), init()
// and start(), and stop() when the frame closes.
// Run: java -cp target/springFriction20130728.jar examples/AppletPage.java [name=value ...]
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import users.ntnu.fkh.springFriction20130728_pkg.springFriction20130728Applet;

@SuppressWarnings("removal")
public class AppletPage {
  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<>();
    for (String arg : args) {
      int eq = arg.indexOf('=');
      if (eq > 0) parameters.put(arg.substring(0, eq), arg.substring(eq + 1));
    }
    URL codeBase = new File(".").getCanonicalFile().toURI().toURL();
    SwingUtilities.invokeAndWait(() -> {
      JFrame frame = new JFrame("springFriction20130728Applet");
      springFriction20130728Applet applet = new springFriction20130728Applet();
      applet.setStub(new AppletStub() {
        public boolean isActive() { return true; }
        public URL getDocumentBase() { return codeBase; }
        public URL getCodeBase() { return codeBase; }
        public String getParameter(String name) { return parameters.get(name); }
        public AppletContext getAppletContext() { return null; }
        public void appletResize(int width, int height) { }
      });
      applet.setPreferredSize(new Dimension(970, 303));
      frame.add(applet);
      frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
      frame.addWindowListener(new WindowAdapter() {
        @Override public void windowClosing(WindowEvent e) { applet.stop(); }
      });
      applet.init();
      applet.start();
      frame.pack();
      frame.setVisible(true);
    });
  }
}
