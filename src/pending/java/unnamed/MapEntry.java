/*
 * Entry view of a map that keeps its value locally and writes changes back to the owner's map.
 * setValue always updates the local copy, but writes through only while the key is still in the
 * table; it returns the previous value either way.
 */
package unnamed;

public final class MapEntry extends AbstractEntry implements MutableMapEntry {
  public final EntryOwner owner;
  public Object value;

  public MapEntry(EntryOwner owner, Object key, Object value) {
    super(key, value, (byte) 0);
    this.owner = owner;
    this.value = value;
  }

  @Override
  public final Object getValue() {
    return value;
  }

  @Override
  public final Object setValue(Object value) {
    Object oldValue = this.value;
    this.value = value;
    MapImpl map = (MapImpl) this.owner.map;
    HashTable hashTable = map.table;
    Object key = this.key;
    if (!hashTable.containsKey(key)) {
      return oldValue;
    }

    boolean z = map.iterating;
    if (z) {
      if (!z) {
        Failures.fail();
        return null;
      }

      ArrayIteratorBase next = map.iterators[map.index];
      Object[] array = next.array;
      int i = next.index;
      Object obj = array[i];
      hashTable.put(key, value);
      int hashCode2 = obj != null ? obj.hashCode() : 0;
      map.insert(hashCode2, hashTable.size, obj, 0);
    } else {
      hashTable.put(key, value);
    }
    // Copying modCount keeps the map's own count in step with the table after a write-through.
    map.modCount = hashTable.modCount;
    return oldValue;
  }
}
