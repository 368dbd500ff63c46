// Stand-in for the Easy Java Simulations runtime interface org.colos.ejs.library.View.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void reset();
  void initialize();
  /** Shows the model's values in the view */
  void update();
  void read();
  /** Reads the named view variable into the model */
  void read(String variable);
  void propagateValues();
  void blockVariable(String variable);
  ControlElement getElement(String name);
}
