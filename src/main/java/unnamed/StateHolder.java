/*
 * Exposes a Ticker state and accepts a new value to hold.
 */
package unnamed;

public interface StateHolder {
    Ticker getState();

    void setValue(Object value);
}
