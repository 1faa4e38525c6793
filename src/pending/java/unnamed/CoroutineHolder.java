/*
 * Holds one MultiAdapter built with kind 26, created per instance.
 */
package unnamed;

public final class CoroutineHolder {
    public final MultiAdapter storage = new MultiAdapter((byte) 26);
}
