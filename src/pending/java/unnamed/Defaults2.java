/*
 * Publishes one shared default taken from DefaultSource.DEFAULT when this class is first
 * initialised.
 */
package unnamed;

public abstract class Defaults2 {
    public static final ValueHolder DEFAULT_VALUE;

    static {
        // Reading the field makes sure DefaultsKt is initialised first.
        Interval maximumInterval = DefaultsKt.MAXIMUM_INTERVAL;
        DEFAULT_VALUE = DefaultSource.DEFAULT;
    }
}
