package unnamed;

/**
 * A value that a composition provides to every function in it; consume reads it, falling back to
 * the parent composition and then to the default.
 */
public class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /** This local with a value, for Surface2.provide. */
    public ProvidedLocal provides(Object value) {
        return new ProvidedLocal(this, value);
    }
}
