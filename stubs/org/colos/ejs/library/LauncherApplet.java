// Stand-in for the Easy Java Simulations runtime class org.colos.ejs.library.LauncherApplet: the
// applet that starts a simulation inside an applet host, which gives it its parameters.
package org.colos.ejs.library;

import org.colos.ejs.library.control.swing.ControlFrame;

public class LauncherApplet extends javax.swing.JApplet {
  /** Shows the content of the model's window of that name inside the applet, instead of the window */
  public void captureWindow(Model model, String windowName) {
    ((ControlFrame) model._getView().getElement(windowName)).captureInto(this);
  }
}
