/*
 * Lets an object store and return a MenuItemData value.
 */
package unnamed;

public interface ItemDataHolder {
    void setItemData(MenuItemData itemData);

    MenuItemData getItemData();
}
