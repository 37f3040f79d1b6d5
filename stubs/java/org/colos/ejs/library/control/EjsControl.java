// Stand-in of the simulation library's EjsControl, written from this project's calls.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.control.swing.ControlWindow;

/**
 * Holds the variables of a view and its elements. Elements bound to a variable get its value at
 * every setValue; a user's change to a listened variable comes back through read(name).
 */
public class EjsControl {
  private static int defaultScreen = -1;
  private final Object defaultTarget;
  private final String replaceName;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Set<String> listened = new HashSet<>();
  private boolean updateSimulation = true;
  private URL userCodebase;

  /** When replaceName is given, that window is not shown: its content is placed by the caller. */
  public EjsControl(Object simulation, String replaceName, Frame replaceOwner) {
    this.defaultTarget = simulation;
    this.replaceName = replaceName;
  }

  /** Windows open on this screen, where it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }
  public static int getDefaultScreen() { return defaultScreen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    if (name.equals(replaceName)) ((ControlWindow) element).capture();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }
  public ControlElement getConfigurableElement(String name) { return elements.get(name); }

  /** A window's component is its frame; the replaced window's is its content. */
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    if (element == null) return null;
    if (element instanceof ControlWindow && ((ControlWindow) element).isCaptured()) return ((ControlWindow) element).capture();
    return (Component) element.getObject();
  }

  boolean hasValue(String name) { return values.containsKey(name); }
  Object getValue(String name) { return values.get(name); }
  boolean isUpdatingSimulation() { return updateSimulation; }

  public void setValue(String name, double value) { store(name, value); }
  public void setValue(String name, int value) { store(name, value); }
  public void setValue(String name, boolean value) { store(name, value); }

  /** Stores the value and pushes it to every property bound to that name. */
  private void store(String name, Object value) {
    values.put(name, value);
    for (ControlElement element : elements.values()) {
      for (Map.Entry<String, String> binding : element.bindings.entrySet()) {
        if (binding.getValue().equals(name)) element.set(binding.getKey(), value);
      }
    }
  }

  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public int getInt(String name) { return ((Number) values.get(name)).intValue(); }

  public void addListener(String name) { listened.add(name); }

  /** An element changed a variable: store it and, when listened to, let the view read it. */
  void variableChanged(String name, Object value) {
    values.put(name, value);
    if (updateSimulation && listened.contains(name)) read(name);
  }

  /** Runs "target.method()", or "method()" on the default target; returns what it returns. */
  Object invoke(String call) {
    if (call == null) return null;
    String name = call.trim();
    if (name.endsWith("()")) name = name.substring(0, name.length() - 2);
    int dot = name.lastIndexOf('.');
    Object target = dot < 0 ? defaultTarget : targets.get(name.substring(0, dot));
    try {
      Method method = target.getClass().getMethod(name.substring(dot + 1));
      method.setAccessible(true);
      return method.invoke(target);
    } catch (ReflectiveOperationException exc) {
      throw new IllegalStateException("Cannot run " + call, exc);
    }
  }

  /** Pushes the variables, evaluates the %...% properties and lets each element update. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) {
      for (Map.Entry<String, String> entry : element.expressions.entrySet()) {
        element.set(entry.getKey(), invoke(entry.getValue()));
      }
    }
    for (ControlElement element : elements.values()) element.update();
  }

  /** Empties the traces. */
  public void initialize() { for (ControlElement element : elements.values()) element.initialize(); }

  public void reset() { initialize(); }

  public void setUpdateSimulation(boolean b) { updateSimulation = b; }
  public void setUserCodebase(URL url) { userCodebase = url; }

  /** The library's elements menu is not part of this stand-in: nothing to add. */
  public void addElementsMenuEntries() { }

  /** Disposes the view's windows. */
  public void dispose() {
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof Window) ((Window) element.getObject()).dispose();
    }
  }

  // Hooks filled by the generated view
  public void read() { }
  public void read(String name) { }
  public void propagateValues() { }
  public void blockVariable(String name) { }
}
