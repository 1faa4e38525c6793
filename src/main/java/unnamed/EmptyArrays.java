/*
 * Shares one zero-length int array through a static constant.
 */
package unnamed;

public abstract class EmptyArrays {
    public static final int[] EMPTY_INTS;

    static {
        new IntListBuilder(0);
        EMPTY_INTS = new int[0];
    }
}
