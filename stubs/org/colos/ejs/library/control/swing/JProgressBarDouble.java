// Stand-in for the Easy Java Simulations runtime class
// org.colos.ejs.library.control.swing.JProgressBarDouble: a JProgressBar over doubles whose text
// is its value in a format.
package org.colos.ejs.library.control.swing;

public class JProgressBarDouble extends javax.swing.JProgressBar {
  double minimum = 0.0, maximum = 1.0, value;
  java.text.DecimalFormat format;

  public JProgressBarDouble() {
    super(0, 1000);
    setStringPainted(true);
  }

  void showValue() {
    setValue((int) Math.round((value - minimum) / (maximum - minimum) * 1000));
    setString(format == null ? null : format.format(value));
  }
}
