// Stand-in of the simulation library's ControlElement, written from this project's calls.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Container;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/**
 * Base of every element of a view. A property is given a literal, a "quoted text", the name of a
 * variable of the control (bound both ways), or a %target.method()% evaluated at every update.
 */
public abstract class ControlElement {
  private static final String SECOND_ACTION = "_ejs_SecondAction_";
  protected final Object object;
  protected EjsControl control;
  private String position;
  final Map<String, String> bindings = new HashMap<>();
  final Map<String, String> expressions = new HashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private boolean applying;

  protected ControlElement(Object object) { this.object = object; }

  public Object getObject() { return object; }

  /** Where children of this element go; null for elements that hold none. */
  protected Container getContainer() { return null; }

  /** Gives a property its value: a String literal, or a Double, Integer or Boolean. */
  protected abstract void apply(String property, Object value);

  /** Called at every update of the control, after the values are in. */
  protected void update() { }

  /** Called when the control is initialized: traces are emptied. */
  protected void initialize() { }

  public ControlElement setProperty(String property, String value) {
    if (value == null) return this;
    bindings.remove(property);
    expressions.remove(property);
    if (property.equals("parent")) control.getElement(value).addChild(this);
    else if (property.equals("position")) position = value;
    else if (property.startsWith("action") || property.equals("dragAction") || property.equals(SECOND_ACTION)) {
      actions.put(property, value);
    } else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) {
      String expression = value.substring(1, value.length() - 1);
      expressions.put(property, expression);
      set(property, control.invoke(expression));
    } else if (control.hasValue(value)) {
      bindings.put(property, value);
      set(property, control.getValue(value));
    } else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
      set(property, value.substring(1, value.length() - 1));
    } else set(property, value);
    return this;
  }

  /** A value coming from the control or the program, not from the user. */
  final void set(String property, Object value) {
    applying = true;
    try { apply(property, value); } finally { applying = false; }
  }

  /** True while a value from the control or the program is being given. */
  protected boolean isApplying() { return applying; }

  /** The user changed a property: its variable takes the value. */
  protected void userChanged(String property, Object value) {
    String variable = bindings.get(property);
    if (variable != null) control.variableChanged(variable, value);
  }

  /** The user acted on the element: its action runs, then its second action. */
  protected void fire(String action) {
    if (!control.isUpdatingSimulation()) return;
    control.invoke(actions.get(action));
    control.invoke(actions.get(SECOND_ACTION));
  }

  public static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString().trim());
  }

  public static boolean toBoolean(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean(value.toString().trim());
  }

  /** A java.awt.Color constant by name, case and underscores aside: GRAY, LIGHTGRAY, green. */
  public static Color toColor(Object value) {
    String name = value.toString().trim().replace("_", "");
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(name)) {
        try { return (Color) field.get(null); } catch (IllegalAccessException exc) { break; }
      }
    }
    return Color.BLACK;
  }

  private void addChild(ControlElement child) {
    Container container = getContainer();
    if (container instanceof DrawingPanel2D) ((DrawingPanel2D) container).addElement((Element) child.object);
    else {
      String where = child.position == null ? null
          : Character.toUpperCase(child.position.charAt(0)) + child.position.substring(1).toLowerCase();
      container.add((java.awt.Component) child.object, where);
      container.validate();
    }
  }
}
