// Stand-in for Kawa's runtime (gnu.kawa.functions.AddOp): Scheme's +. The sum of integers stays
// an exact IntNum.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import gnu.math.IntNum;

public class AddOp extends Procedure {
  public static final AddOp $Pl = new AddOp();

  @Override
  public Object applyN(Object[] args) {
    int exact = 0;
    double inexact = 0;
    boolean allExact = true;
    for (Object arg : args) {
      Number number = (Number) arg;
      if (number instanceof IntNum) {
        // A sum past int range throws ArithmeticException here, unlike Kawa's unbounded IntNum.
        exact = Math.addExact(exact, number.intValue());
      } else {
        inexact += number.doubleValue();
        allExact = false;
      }
    }
    return allExact ? IntNum.make(exact) : (Object) (exact + inexact);
  }
}
