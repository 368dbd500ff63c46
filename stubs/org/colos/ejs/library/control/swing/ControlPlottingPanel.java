// Stand-in for the Easy Java Simulations runtime class
// org.colos.ejs.library.control.swing.ControlPlottingPanel: a panel that plots its traces.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlElement {
  private final PlottingPanel2D plot = new PlottingPanel2D();

  @Override
  public Object getObject() { return plot; }

  @Override
  protected void show(String property, Object value) {
    if (property.equals("title")) plot.setTitle(value.toString());
    else if (property.equals("interiorBackground")) plot.setInteriorBackground(toColor(value));
    else super.show(property, value);
  }

  @Override
  protected void addChild(ControlElement child) { plot.addTrace((InteractiveTrace) child.getObject()); }

  @Override
  protected void update() {
    super.update();
    plot.repaint();
  }
}
