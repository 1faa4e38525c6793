/*
 * Plain type that ItemDataHolder names and no file here holds: the menu item data a holder
 * stores (no member is called).
 */
package unnamed

class MenuItemData
