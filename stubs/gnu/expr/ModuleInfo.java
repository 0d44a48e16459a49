// Stand-in for Kawa's runtime (gnu.expr.ModuleInfo): the one instance of each module class.
package gnu.expr;

import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
  private static final ConcurrentHashMap<String, Object> instances = new ConcurrentHashMap<>();

  public static void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  /** The registered instance of the module class, else a new one, registered from now on. */
  public static Object find(String className) throws ReflectiveOperationException {
    Object module = instances.get(className);
    if (module == null) {
      module = Class.forName(className).getConstructor().newInstance();
      Object earlier = instances.putIfAbsent(className, module);
      module = earlier == null ? module : earlier;
    }
    return module;
  }
}
