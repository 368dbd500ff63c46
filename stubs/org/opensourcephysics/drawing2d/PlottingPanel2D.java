// Stand-in for the Open Source Physics class org.opensourcephysics.drawing2d.PlottingPanel2D: a
// panel that draws its traces scaled to their data, with its title and the extremes of both axes.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends javax.swing.JPanel {
  private static final int LEFT = 50, TOP = 25, RIGHT = 10, BOTTOM = 25;
  private final List<InteractiveTrace> traces = new ArrayList<>();
  private String title = "";
  private java.awt.Color interiorBackground = java.awt.Color.WHITE;

  public PlottingPanel2D() { setPreferredSize(new java.awt.Dimension(300, 250)); }

  public void setTitle(String title) { this.title = title; }
  public void setInteriorBackground(java.awt.Color color) { interiorBackground = color; }
  public void addTrace(InteractiveTrace trace) { traces.add(trace); }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics.create();
    int width = getWidth() - LEFT - RIGHT, height = getHeight() - TOP - BOTTOM;
    g.setColor(interiorBackground);
    g.fillRect(LEFT, TOP, width, height);
    g.setColor(getForeground());
    g.drawRect(LEFT, TOP, width, height);
    g.drawString(title, LEFT + (width - g.getFontMetrics().stringWidth(title)) / 2, TOP - 8);
    Rectangle2D data = null;
    for (InteractiveTrace trace : traces) {
      Rectangle2D bounds = trace.getBounds();
      if (bounds != null) data = data == null ? bounds : data.createUnion(bounds);
    }
    if (data != null) {
      // An axis whose data has no extent is shown one unit wide
      double xmin = data.getMinX(), xmax = Math.max(data.getMaxX(), xmin + 1);
      double ymin = data.getMinY(), ymax = Math.max(data.getMaxY(), ymin + 1);
      java.text.DecimalFormat format = new java.text.DecimalFormat("0.##");
      g.drawString(format.format(xmin), LEFT, TOP + height + 15);
      g.drawString(format.format(xmax), LEFT + width - 30, TOP + height + 15);
      g.drawString(format.format(ymin), 4, TOP + height);
      g.drawString(format.format(ymax), 4, TOP + 10);
      double sx = width / (xmax - xmin), sy = height / (ymax - ymin);
      AffineTransform transform = new AffineTransform(sx, 0, 0, -sy, LEFT - xmin * sx, TOP + height + ymin * sy);
      g.clipRect(LEFT, TOP, width + 1, height + 1);
      for (InteractiveTrace trace : traces) trace.draw(g, transform);
    }
    g.dispose();
  }
}
