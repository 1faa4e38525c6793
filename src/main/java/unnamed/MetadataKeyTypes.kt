/*
 * Plain type that MetadataKey names and no file here holds: the type of a metadata key (no member
 * is called).
 */
package unnamed

class KeyType
