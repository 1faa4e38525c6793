/*
 * Receives notices of a removed item, a position with its offset, and a count.
 */
package unnamed;

public interface ItemListener {
    void removeItem(int position);

    void setPosition(int position, float offset);

    void setCount(int count);
}
