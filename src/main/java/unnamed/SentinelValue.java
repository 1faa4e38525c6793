/*
 * Holds one shared SentinelValue that wraps its own new Object.
 */
package unnamed;

public final class SentinelValue extends MenuEntry {
   public static final SentinelValue SENTINEL = new SentinelValue(new Object());

   public SentinelValue(Object value) {
      super(value);
   }
}
