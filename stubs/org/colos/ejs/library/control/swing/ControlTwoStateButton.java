// Stand-in for the Easy Java Simulations runtime class
// org.colos.ejs.library.control.swing.ControlTwoStateButton: a button bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private boolean state = true;
  private String textOn = "", textOff = "";

  // While the variable is true a click runs actionOn, else actionOff
  public ControlTwoStateButton() { button.addActionListener(e -> userChange(null, null, state ? "actionOn" : "actionOff")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void show(String property, Object value) {
    if (property.equals("variable")) state = toBoolean(value);
    else if (property.equals("textOn")) textOn = value.toString();
    else if (property.equals("textOff")) textOff = value.toString();
    else {
      super.show(property, value);
      return;
    }
    button.setText(state ? textOn : textOff);
  }
}
