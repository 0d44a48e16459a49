// Stand-in for Kawa's runtime (gnu.kawa.functions.GetNamedPart): (object:name) is a procedure
// calling the object's public method of that name, with numbers and text converted to the
// method's int and String parameters.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
  public static final GetNamedPart getNamedPart = new GetNamedPart();

  @Override
  public Object applyN(Object[] args) {
    Object object = args[0];
    String name = args[1].toString();
    return new Procedure() {
      @Override
      public Object applyN(Object[] callArgs) throws Throwable {
        for (Method method : object.getClass().getMethods()) {
          Object[] converted = method.getName().equals(name) ? convert(method.getParameterTypes(), callArgs) : null;
          if (converted != null) {
            try {
              return method.invoke(object, converted);
            } catch (InvocationTargetException e) {
              throw e.getCause();
            }
          }
        }
        throw new NoSuchMethodException(object.getClass().getName() + "." + name + " taking " + callArgs.length + " argument(s)");
      }
    };
  }

  /** The arguments as the parameter types take them, or null where one does not fit. */
  private static Object[] convert(Class<?>[] types, Object[] args) {
    if (types.length != args.length) {
      return null;
    }
    Object[] converted = new Object[args.length];
    for (int i = 0; i < args.length; i++) {
      Class<?> type = types[i];
      Object arg = args[i];
      if (arg instanceof Number && (type == int.class || type == Integer.class)) {
        converted[i] = ((Number) arg).intValue();
      } else if (arg instanceof CharSequence && type == String.class) {
        converted[i] = arg.toString();
      } else if (type == boolean.class ? arg instanceof Boolean : type.isInstance(arg) || arg == null && !type.isPrimitive()) {
        converted[i] = arg;
      } else {
        return null;
      }
    }
    return converted;
  }
}
