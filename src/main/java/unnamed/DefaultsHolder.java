/*
 * Interface exposing the shared DefaultValues singleton as a constant to every implementer.
 */
package unnamed;

public interface DefaultsHolder {
    public static final DefaultValues defaults = DefaultValues.INSTANCE;
}
