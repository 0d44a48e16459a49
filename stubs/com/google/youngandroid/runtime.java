// Stand-in for the YAIL runtime (com.google.youngandroid.runtime): what a screen's compiled blocks
// call to reach components, globals and primitives, with YAIL's coercion of values.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.ArrayList;
import java.util.Objects;

public class runtime implements Runnable {
  /** A built app is not the live-development REPL. */
  public static final Boolean $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  public static final Object $Stthe$Mnnull$Mnvalue$St = null;
  public static Object $Stthis$Mnform$St;
  private static final Object NOT_COERCIBLE = new Object();

  public static final Procedure yail$Mnequal$Qu = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      Number x = toNumber(args[0]);
      Number y = toNumber(args[1]);
      if (x != null && y != null) {
        return x.doubleValue() == y.doubleValue();
      }
      return args[0] instanceof CharSequence && args[1] instanceof CharSequence
          ? args[0].toString().equals(args[1].toString()) : Objects.equals(args[0], args[1]);
    }
  };

  public static final Procedure string$Mncontains = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return args[0].toString().contains(args[1].toString());
    }
  };

  public static final Procedure get$Mndisplay$Mnrepresentation = new Procedure() {
    @Override
    public Object applyN(Object[] args) {
      return String.valueOf(args[0]);
    }
  };

  /** The module's definitions are this class's static members, set up with the class. */
  @Override
  public void run() {
  }

  public static void initRuntime() {
    setThisForm();
  }

  public static void setThisForm() {
    $Stthis$Mnform$St = Form.getActiveForm();
  }

  public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
    Object coerced = coerce(value, type);
    if (coerced == NOT_COERCIBLE) {
      throw new YailRuntimeError("Property setter " + property + " cannot accept " + value + " as " + type, "Property Setter");
    }
    return method(component(component), property).apply1(coerced);
  }

  public static Object getProperty$1(Object component, Object property) throws Throwable {
    return method(component(component), property).apply0();
  }

  public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) throws Throwable {
    return method(component(componentName), methodName).applyN(coerceArgs(methodName, args, types));
  }

  public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
    return ((Procedure) procedure).applyN(coerceArgs(name, args, types));
  }

  public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
    Environment globals = globals();
    return globals.isBound(name) ? globals.get(name) : defaultValue;
  }

  public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    globals().put(name, value);
    return null;
  }

  public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
    return method($Stthis$Mnform$St, "addToFormEnvironment").apply2(name, value);
  }

  public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) throws Throwable {
    Object component = Invoke.make.apply2(type, component(containerName));
    SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, componentName, component);
    addToCurrentFormEnvironment((Symbol) componentName, component);
    return initThunk == Boolean.FALSE ? null : ((Procedure) initThunk).apply0();
  }

  /** An event's argument as the blocks see it: text, numbers and booleans as they are. */
  public static Object sanitizeComponentData(Object data) {
    // Returns the data unchanged in this stub, whereas the YAIL runtime converts values such as
    // Java collections and arrays into lists the blocks can use.
    return data;
  }

  public static Object signalRuntimeError(Object message, Object errorType) {
    throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
  }

  /** The object's method of that name, as a procedure. */
  private static Procedure method(Object object, Object name) throws Throwable {
    return (Procedure) GetNamedPart.getNamedPart.apply2(object, name);
  }

  private static Environment globals() throws Throwable {
    return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "global$Mnvar$Mnenvironment");
  }

  /** A component given by name is looked up in the current form's environment. */
  private static Object component(Object component) throws Throwable {
    return component instanceof Symbol
        ? method($Stthis$Mnform$St, "lookupInFormEnvironment").apply1(component)
        : component;
  }

  /** The list's arguments, each coerced to its type in the list of types. */
  private static Object[] coerceArgs(Object operation, Object args, Object types) {
    ArrayList<Object> coerced = new ArrayList<>();
    Object type = types;
    for (Object rest = args; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
      Object value = coerce(((Pair) rest).getCar(), ((Pair) type).getCar());
      if (value == NOT_COERCIBLE) {
        throw new YailRuntimeError("The operation " + operation + " cannot accept the arguments " + args, "Bad arguments to " + operation);
      }
      coerced.add(value);
      type = ((Pair) type).getCdr();
    }
    return coerced.toArray();
  }

  private static Object coerce(Object value, Object type) {
    switch (type.toString()) {
      case "text":
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
            ? value.toString() : NOT_COERCIBLE;
      case "number":
        Number number = toNumber(value);
        return number == null ? NOT_COERCIBLE : number;
      case "boolean":
        return value instanceof Boolean ? value : NOT_COERCIBLE;
      default:
        return value;
    }
  }

  /** The number, or the number that the text spells, or null. */
  private static Number toNumber(Object value) {
    if (!(value instanceof CharSequence)) {
      return value instanceof Number ? (Number) value : null;
    }
    try {
      double number = Double.parseDouble(value.toString());
      return number == (int) number ? IntNum.make((int) number) : (Number) number;
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
