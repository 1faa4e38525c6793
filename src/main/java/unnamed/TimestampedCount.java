/*
 * Immutable pair of a count and a millisecond timestamp; the constructor takes the timestamp
 * first.
 */
package unnamed;

public final class TimestampedCount {
    public final int count;
    public final long timeMillis;

    public TimestampedCount(long timeMillis, int count) {
        this.count = count;
        this.timeMillis = timeMillis;
    }
}
