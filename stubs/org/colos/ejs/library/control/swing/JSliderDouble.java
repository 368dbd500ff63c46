// Stand-in for the Easy Java Simulations runtime class
// org.colos.ejs.library.control.swing.JSliderDouble: a JSlider over doubles that shows its value
// with a format.
package org.colos.ejs.library.control.swing;

public class JSliderDouble extends javax.swing.JSlider {
  double minimum = 0.0, maximum = 1.0, value;
  java.text.DecimalFormat format;
  boolean adjusting;

  public JSliderDouble() { super(0, 1000, 0); }

  /** Moves the knob to the value, which the user did not choose */
  void setDoubleValue(double value) {
    this.value = value;
    adjusting = true;
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum()));
    adjusting = false;
    showValue();
  }

  /** The value the user chose with the knob */
  double knobValue() { return minimum + getValue() * (maximum - minimum) / getMaximum(); }

  void showValue() {
    setBorder(javax.swing.BorderFactory.createTitledBorder(format == null ? "" : format.format(value)));
  }
}
