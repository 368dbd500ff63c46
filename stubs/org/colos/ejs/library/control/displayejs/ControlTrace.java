// Stand-in for the Easy Java Simulations runtime class
// org.colos.ejs.library.control.displayejs.ControlTrace: a trace that adds the point (x,y) of its
// variables at every update.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();
  private double x, y;

  @Override
  public Object getObject() { return trace; }

  @Override
  protected void show(String property, Object value) {
    switch (property) {
      case "x": x = toDouble(value); break;
      case "y": y = toDouble(value); break;
      case "memory": trace.memory = (int) toDouble(value); break;
      case "connected": trace.connected = toBoolean(value); break;
      case "norepeat": trace.norepeat = toBoolean(value); break;
      case "color": trace.color = toColor(value); break;
      case "stroke": trace.stroke = value instanceof java.awt.Stroke ? (java.awt.Stroke) value : new java.awt.BasicStroke((float) toDouble(value)); break;
      case "parent": super.show(property, value); break;
      default:
    }
  }

  @Override
  protected void update() {
    super.update();
    trace.addPoint(x, y);
  }
}
