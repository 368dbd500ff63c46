// Stand-in for the Easy Java Simulations runtime class
// org.colos.ejs.library.control.swing.ControlSlider: a slider bound to a double variable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (slider.adjusting) return;
      slider.value = slider.knobValue();
      slider.showValue();
      userChange("variable", slider.value, "dragaction");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void show(String property, Object value) {
    switch (property) {
      case "variable": case "value": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.minimum = toDouble(value); slider.setDoubleValue(slider.value); break;
      case "maximum": slider.maximum = toDouble(value); slider.setDoubleValue(slider.value); break;
      case "format": slider.format = new java.text.DecimalFormat(value.toString()); slider.showValue(); break;
      // The knob stops only at the ticks
      case "ticks":
        slider.setMaximum((Integer.parseInt(value.toString().trim()) - 1) * 20);
        slider.setMajorTickSpacing(20);
        slider.setPaintTicks(true);
        slider.setDoubleValue(slider.value);
        break;
      case "closest": slider.setSnapToTicks(toBoolean(value)); break;
      default: super.show(property, value);
    }
  }
}
