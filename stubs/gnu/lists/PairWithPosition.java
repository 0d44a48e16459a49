// Stand-in for Kawa's runtime (gnu.lists.PairWithPosition): a Pair read from source. Only the
// compiler reads the source position, so it is not kept here.
package gnu.lists;

public class PairWithPosition extends Pair {
  private PairWithPosition(Object car, Object cdr) {
    super(car, cdr);
  }

  public static PairWithPosition make(Object car, Object cdr, String fileName, int position) {
    return new PairWithPosition(car, cdr);
  }
}
