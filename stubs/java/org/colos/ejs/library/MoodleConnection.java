// Stand-in of the simulation library's link to a Moodle server, written from this project's calls.
// The server link is not rebuilt: this plain stand-in keeps the applet and simulation and says
// whom it would connect.
package org.colos.ejs.library;

public class MoodleConnection {
  private final LauncherApplet applet;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
    System.out.println("Moodle connection (stand-in): user " + applet.getParameter("username")
        + ", upload file " + applet.getParameter("moodle_upload_file")
        + ", context " + applet.getParameter("context_id"));
  }
}
