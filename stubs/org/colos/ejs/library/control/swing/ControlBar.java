// Stand-in for the Easy Java Simulations runtime class
// org.colos.ejs.library.control.swing.ControlBar: a bar that shows a double variable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlBar extends ControlElement {
  private final JProgressBarDouble bar = new JProgressBarDouble();

  @Override
  public Object getObject() { return bar; }

  @Override
  protected void show(String property, Object value) {
    switch (property) {
      case "variable": bar.value = toDouble(value); break;
      case "minimum": bar.minimum = toDouble(value); break;
      case "maximum": bar.maximum = toDouble(value); break;
      case "format": bar.format = new java.text.DecimalFormat(value.toString()); break;
      case "orientation":
        bar.setOrientation(value.toString().equalsIgnoreCase("VERTICAL") ? javax.swing.SwingConstants.VERTICAL : javax.swing.SwingConstants.HORIZONTAL);
        return;
      default:
        super.show(property, value);
        return;
    }
    bar.showValue();
  }
}
