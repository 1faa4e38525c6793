/*
 * An ox4 that also reports whether it is active and an integer state.
 */
package unnamed;

public interface StatefulSource extends ox4 {
    boolean isActive();

    int getState();
}
