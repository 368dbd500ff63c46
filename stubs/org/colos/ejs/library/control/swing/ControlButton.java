// Stand-in for the Easy Java Simulations runtime class
// org.colos.ejs.library.control.swing.ControlButton: a button that runs its action.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(e -> userChange(null, null, "action")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void show(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    // The image is a class-path resource
    else if (property.equals("image")) button.setIcon(new javax.swing.ImageIcon(ControlButton.class.getResource(value.toString())));
    else super.show(property, value);
  }
}
