package unnamed;

/**
 * The plain stand-in for layout modifiers: the plain views ignore them, so each one hands back
 * the modifier it was given. Raw names its callers use: ml2 (a modifier), jl2.W (NONE), hx3.g
 * (heightIn).
 */
public final class Modifiers {
    /** The empty modifier. */
    public static final Object NONE = new Object();

    private Modifiers() {
    }

    public static Object heightIn(Object modifier, float min, float max, int mask) {
        return modifier;
    }
}
