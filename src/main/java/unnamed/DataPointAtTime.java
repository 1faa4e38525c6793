/*
 * Mutable value that pairs a long time with a float data point; equality, hashing and text are all
 * built from both fields.
 */
package unnamed;

public final class DataPointAtTime {
  public long time;
  public float dataPoint;

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DataPointAtTime)) {
      return false;
    }
    DataPointAtTime anim = (DataPointAtTime) other;
    if (this.time != anim.time) {
      return false;
    }
    // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, which matches
    // Float.hashCode below.
    return Float.compare(this.dataPoint, anim.dataPoint) == 0;
  }

  @Override
  public final int hashCode() {
    int result = Long.hashCode(this.time) * 31;
    return Float.hashCode(this.dataPoint) + result;
  }

  @Override
  public final String toString() {
    return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
  }
}
