/*
 * A callback that receives one value of any type through accept.
 */
package unnamed;

public interface ValueConsumer {
  void accept(Object value);
}
