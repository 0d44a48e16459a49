// Stand-in for Kawa's runtime (gnu.lists.VoidConsumer): a consumer that discards results.
package gnu.lists;

public class VoidConsumer implements Consumer {
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value) {
  }
}
