/*
 * Keeps the given int array as is, without copying it, and answers membership by a linear scan; an
 * empty array contains nothing.
 */
package unnamed;

/** The modes a camera control offers. */
public final class ModeSet {
    public final int[] modes;

    public ModeSet(int[] modes) {
        this.modes = modes;
    }

    public boolean contains(int mode) {
        for (int m : modes) {
            if (m == mode) {
                return true;
            }
        }
        return false;
    }
}
