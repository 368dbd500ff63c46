// Stand-in for the Easy Java Simulations runtime class org.colos.ejs.library.control.EjsControl:
// the view's table of variables, its elements, and the listeners that pass a user's change on.
package org.colos.ejs.library.control;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class EjsControl {
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, Object> targets = new LinkedHashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String name, java.awt.Frame frame) {}

  /** Names the object that actions such as "_model.m()" call */
  public void addTarget(String name, Object target) { targets.put(name, target); }

  public void setValue(String name, double value) { values.put(name, value); }
  public void setValue(String name, int value) { values.put(name, value); }
  public void setValue(String name, boolean value) { values.put(name, value); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }
  public boolean getBoolean(String name) { return (Boolean) values.get(name); }
  boolean hasValue(String name) { return values.containsKey(name); }
  Object getValue(String name) { return values.get(name); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }

  /** Writes the model into the variables, then each element shows the values bound to it */
  public void update() {
    propagateValues();
    ControlElement.onEventThread(() -> elements.values().forEach(ControlElement::update));
  }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  boolean isUpdateSimulation() { return updateSimulation; }

  public void initialize() { clearTraces(); }
  public void reset() { clearTraces(); }

  private void clearTraces() {
    for (ControlElement element : elements.values())
      if (element.getObject() instanceof InteractiveTrace) ((InteractiveTrace) element.getObject()).clear();
  }

  /** The stand-in loads its images from the class path */
  public void setUserCodebase(java.net.URL codebase) {}
  /** The stand-in has no element menus */
  public void addElementsMenuEntries() {}
  public void propagateValues() {}

  /** Reads the variable into the model */
  public void apply(String variable) { ((View) this).read(variable); }

  /** The user changed a variable through a control */
  void userChange(String variable, Object value) {
    values.put(variable, value);
    ((View) this).blockVariable(variable);
    for (String action : listeners.getOrDefault(variable, List.of())) call(action);
  }

  /** Calls an action such as "_model.m()" or "apply(\"x\")" by reflection */
  Object call(String action) {
    if (action == null) return null;
    int open = action.indexOf('('), dot = action.lastIndexOf('.', open);
    List<Object> candidates = new ArrayList<>();
    if (dot >= 0) candidates.add(targets.get(action.substring(0, dot)));
    else { candidates.add(this); candidates.addAll(targets.values()); }
    String name = action.substring(dot + 1, open).trim();
    String argument = action.substring(open + 1, action.lastIndexOf(')')).trim();
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] { argument.replace("\"", "") };
    try {
      for (Object target : candidates)
        for (Method method : target.getClass().getMethods())
          if (method.getName().equals(name) && method.getParameterCount() == arguments.length)
            return method.invoke(target, arguments);
    }
    catch (ReflectiveOperationException e) { throw new RuntimeException(action, e); }
    throw new IllegalArgumentException("No method for " + action);
  }
}
