// Stand-in for the Easy Java Simulations runtime class org.colos.ejs.library.control.ControlElement:
// one element of a view, set up through its properties.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BoxLayout;

public abstract class ControlElement {
  private static final List<String> ACTIONS =
    Arrays.asList("action", "dragaction", "actionOn", "actionOff", "onExit", "_ejs_SecondAction_");
  protected EjsControl control;
  private final Map<String, String> bound = new LinkedHashMap<>();
  private final Map<String, String> methods = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private String position;

  /**
   * A value that names a view variable is bound to it, "%_model.m()%" is called at every update,
   * a quoted string is that string, anything else is a constant.
   */
  public ControlElement setProperty(String name, String value) {
    bound.remove(name);
    methods.remove(name);
    if (ACTIONS.contains(name)) {
      actions.put(name, value);
      return this;
    }
    Object shown = value;
    if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      methods.put(name, value.substring(1, value.length() - 1));
      shown = control.call(methods.get(name));
    }
    else if (control.hasValue(value)) {
      bound.put(name, value);
      shown = control.getValue(value);
    }
    else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) shown = value.substring(1, value.length() - 1);
    Object constant = shown;
    onEventThread(() -> show(name, constant));
    return this;
  }

  /** Runs the action on the event thread, where Swing components are changed */
  public static void onEventThread(Runnable action) {
    if (java.awt.EventQueue.isDispatchThread()) action.run();
    else try { java.awt.EventQueue.invokeAndWait(action); }
    catch (InterruptedException | java.lang.reflect.InvocationTargetException e) { throw new IllegalStateException(e); }
  }

  public abstract Object getObject();

  /** Shows the value of a property; properties that only change looks no job needs are ignored */
  protected void show(String property, Object value) {
    if (property.equals("parent")) {
      control.getElement(value.toString()).addChild(this);
      return;
    }
    Component component = (Component) getObject();
    switch (property) {
      case "background": component.setBackground(toColor(value)); break;
      case "foreground": component.setForeground(toColor(value)); break;
      case "enabled": component.setEnabled(toBoolean(value)); break;
      case "visible": component.setVisible(toBoolean(value)); break;
      case "size": int[] size = toInts(value); component.setSize(size[0], size[1]); break;
      case "location": int[] at = toInts(value); component.setLocation(at[0], at[1]); break;
      case "position": position = value.toString().substring(0, 1).toUpperCase() + value.toString().substring(1); break;
      case "layout": ((Container) component).setLayout(layout((Container) component, value.toString())); break;
      default:
    }
  }

  private static java.awt.LayoutManager layout(Container container, String layout) {
    if (layout.equalsIgnoreCase("HBOX")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (!layout.startsWith("GRID:")) return new BorderLayout();
    int[] grid = toInts(layout.substring(5));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }

  /** Places the child inside this element */
  protected void addChild(ControlElement child) {
    ((Container) getObject()).add((Component) child.getObject(), child.position);
  }

  /** Shows the values bound to this element and the results of its methods */
  protected void update() {
    bound.forEach((property, variable) -> show(property, control.getValue(variable)));
    methods.forEach((property, method) -> show(property, control.call(method)));
  }

  /**
   * The user changed the property: it is written to its variable, then the element's action and
   * its second action run.
   */
  protected void userChange(String property, Object value, String action) {
    if (!control.isUpdateSimulation()) return;
    if (bound.containsKey(property)) control.userChange(bound.get(property), value);
    run(action);
    run("_ejs_SecondAction_");
  }

  protected void run(String action) { control.call(actions.get(action)); }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  protected static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  protected static int[] toInts(Object value) {
    return Arrays.stream(value.toString().split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
  }

  /** "r,g,b" or a name such as DARKGRAY */
  protected static Color toColor(Object value) {
    String name = value.toString().trim();
    if (name.contains(",")) {
      int[] rgb = toInts(name);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    try {
      for (java.lang.reflect.Field field : Color.class.getFields())
        if (field.getName().replace("_", "").equalsIgnoreCase(name)) return (Color) field.get(null);
    }
    catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    return null;
  }
}
