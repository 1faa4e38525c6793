package unnamed;

/**
 * Holds one Item that callers can read with getItem and replace with setItem.
 */
public interface ItemSource {
    Item getItem();

    void setItem(Item item);
}
