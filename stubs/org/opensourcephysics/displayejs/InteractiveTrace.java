// Stand-in for the Open Source Physics class org.opensourcephysics.displayejs.InteractiveTrace:
// the points of a curve, drawn by the panel that holds it.
package org.opensourcephysics.displayejs;

import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayDeque;

public class InteractiveTrace {
  /** The most points kept */
  public int memory = Integer.MAX_VALUE;
  public boolean connected = true, norepeat;
  public java.awt.Color color = java.awt.Color.BLACK;
  public java.awt.Stroke stroke = new java.awt.BasicStroke();
  private final ArrayDeque<double[]> points = new ArrayDeque<>();

  /** With norepeat, a point equal to the last one is not added */
  public synchronized void addPoint(double x, double y) {
    if (norepeat && !points.isEmpty() && points.getLast()[0] == x && points.getLast()[1] == y) return;
    points.addLast(new double[] { x, y });
    while (points.size() > memory) points.removeFirst();
  }

  public synchronized void clear() { points.clear(); }

  /** The smallest rectangle that holds the points, or null when there are none */
  public synchronized Rectangle2D getBounds() {
    Rectangle2D bounds = null;
    for (double[] p : points)
      if (bounds == null) bounds = new Rectangle2D.Double(p[0], p[1], 0, 0);
      else bounds.add(p[0], p[1]);
    return bounds;
  }

  /** Draws the points mapped to the screen by the transform */
  public synchronized void draw(java.awt.Graphics2D g, java.awt.geom.AffineTransform transform) {
    Path2D.Double path = new Path2D.Double();
    for (double[] p : points) {
      if (!connected || path.getCurrentPoint() == null) path.moveTo(p[0], p[1]);
      path.lineTo(p[0], p[1]);
    }
    g.setColor(color);
    g.setStroke(stroke);
    g.draw(transform.createTransformedShape(path));
  }
}
