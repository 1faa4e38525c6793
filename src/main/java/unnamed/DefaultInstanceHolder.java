/*
 * Holds the one shared DefaultInstance, built when this class is initialized.
 */
package unnamed;

public abstract class DefaultInstanceHolder {
    public static final DefaultInstance instance = new DefaultInstance();
}
