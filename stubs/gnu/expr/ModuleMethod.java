// Stand-in for Kawa's runtime (gnu.expr.ModuleMethod): one procedure of a module, called through
// the module's applyK with its selector. arity packs max << 12 | min; a negative max has no bound.
package gnu.expr;

import gnu.mapping.Procedure;
import java.util.HashMap;

public class ModuleMethod extends Procedure {
  public int selector;
  private final ModuleBody module;
  private final Object name;
  private final int arity;
  private final HashMap<Object, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int arity) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.arity = arity;
  }

  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int max = arity >> 12;
    if (args.length < (arity & 0xFFF) || (max >= 0 && args.length > max)) {
      throw refuse(args.length);
    }
    return module.applyN(this, args);
  }

  IllegalArgumentException refuse(int count) {
    return new IllegalArgumentException(
        "Procedure " + (name == null ? "lambda" : name) + " cannot take " + count + " argument(s)");
  }
}
