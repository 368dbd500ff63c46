// Stand-in for the Easy Java Simulations runtime class org.colos.ejs.library.Model: only the
// members that the project's Simulation calls on its model.
package org.colos.ejs.library;

public abstract class Model {
  /** Gives every variable its reset value */
  public abstract void _resetModel();
  /** Runs the initialization that starts a run */
  public abstract void _initialize();
  /** Advances the model one evolution step */
  public abstract void _step();
  /** The applet the model was created with, or null */
  public abstract LauncherApplet _getApplet();
  /** The model's view */
  public abstract View _getView();
}
