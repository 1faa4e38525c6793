/*
 * A MarkerBase whose constructor ignores its argument and always passes byte 0 to the parent.
 */
package unnamed;

public final class SentinelState extends MarkerBase {
    public SentinelState(Object obj) {
        super((byte) 0);
    }
}
