// Plain stand-in for the Easy Java Simulations runtime class
// org.colos.ejs.library.MoodleConnection, the connection to a Moodle server, which no machine here
// has: it only keeps the applet and the simulation it is given.
package org.colos.ejs.library;

public class MoodleConnection {
  public final LauncherApplet applet;
  public final Simulation simulation;

  public MoodleConnection(LauncherApplet applet, Simulation simulation) {
    this.applet = applet;
    this.simulation = simulation;
  }
}
