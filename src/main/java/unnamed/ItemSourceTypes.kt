/*
 * Plain type that ItemSource names and no file here holds: the item its
 * holders keep (no member is called). Top-level; AppInfoHolder.Item is another thing.
 */
package unnamed

class Item
