/*
 * Mutable holder pairing a ValueTarget with a long timestamp.
 */
package unnamed;

public final class ValueHolder2 extends AppUiUtils {
    public ValueTarget target;
    public long timestamp;
}
