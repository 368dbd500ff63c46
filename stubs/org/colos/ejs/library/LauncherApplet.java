// Stand-in for the Easy Java Simulations runtime class org.colos.ejs.library.LauncherApplet: the
// applet that starts a simulation inside an applet host.
package org.colos.ejs.library;

public class LauncherApplet extends javax.swing.JApplet {
  /** Shows the model's window of that name inside the applet */
  public void captureWindow(Model model, String windowName) {
  }
}
