// Stand-in of the simulation library's OSPRuntime, written from this project's calls.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Run-time settings: tools to load, look and feel, launcher mode. */
public class OSPRuntime {
  public static boolean loadTranslatorTool = true, loadDataTool = true, loadExportTool = true;
  private static boolean launcherMode;

  /** Sets the look and feel of that class name; decorate lets it draw the window frames too. */
  public static void setLookAndFeel(boolean decorate, String className) {
    try {
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not set: " + className + " (" + exc + ")");
      return;
    }
    JFrame.setDefaultLookAndFeelDecorated(decorate);
    JDialog.setDefaultLookAndFeelDecorated(decorate);
  }

  public static void setLauncherMode(boolean b) { launcherMode = b; }
  public static boolean isLauncherMode() { return launcherMode; }
}
