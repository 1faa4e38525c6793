/*
 * Holds one shared spec, built when the class loads, and a check that tolerates null input for
 * whether an item's range contains a time.
 */
package unnamed;

public abstract class RangeChecks {
  public static final SharedSpec sharedFactory = new SharedSpec(new SpecFactory((byte) 4), (byte) 0);


  public static final boolean isActiveAt(ItemProvider progressInfo, long timeMillis){
    if (progressInfo == null) return false;
    RangeSpec range = progressInfo.range();
    return range != null && range.contains(timeMillis);
  }
}
