/*
 * Static helpers on packed duration longs: adding two durations with overflow handling across
 * units, and converting one to whole milliseconds or another unit. INFINITE and NEG_INFINITE are
 * millisecond-encoded sentinels that conversions map to the long extremes.
 */
package unnamed;

// Values are packed: the low bit marks milliseconds (1) or nanoseconds (0), the rest holds the amount.
public abstract class PackedDuration implements Comparable {
    public static final jv ZERO = new jv((byte) 21);
    public static final long INFINITE = ButtonRow.ofMillis(4611686018427387903L);
    public static final long NEG_INFINITE = ButtonRow.ofMillis(-4611686018427387903L);

    public static final long addValues(long millis, long nanos) {
        // Whole milliseconds move out of the nanosecond part, so the sum is taken in milliseconds
        // with saturation.
        long nanosAsMillis = nanos / 1000000L;
        long sum = ButtonRow.addSaturating(millis, nanosAsMillis);
        // The result stays in nanoseconds only while the millisecond sum times one million fits
        // the packed range; otherwise precision drops to milliseconds.
        if (-4611686018426L <= sum && sum < 4611686018427L) {
            int flag = DurationConstants.FLAG;
            // Example: 5 ms plus 2,500,000 ns gives sum 7 and leftover 500,000, and (7,000,000 +
            // 500,000) << 1 = 15,000,000; the shift applies to the whole sum and leaves unit bit
            // 0.
            return sum * 1000000L + (nanos - nanosAsMillis * 1000000L) << 1;
        }
        return ButtonRow.ofMillis(sum);
    }

    public static final long inWholeMilliseconds(long value) {
        // Finite millisecond values are already in the target unit, so only the unit bit is
        // dropped.
        if (((int) value & 1) == 1 && value != INFINITE && value != NEG_INFINITE) {
            return value >> 1;
        }
        return getValueIn(value, UnitOfTime.MILLISECONDS);
    }

    public static final long plus(long value, long other) {
        int unitBit = (int) value & 1;
        if (unitBit == ((int) other & 1)) {
            if (unitBit == 0) {
                long sum = (value >> 1) + (other >> 1);
                // Two nanosecond amounts stay in nanoseconds when their sum fits; larger sums
                // become milliseconds by whole division.
                if (-4611686018426999999L <= sum && sum < 4611686018427000000L) {
                    int flag = DurationConstants.FLAG;
                    return sum << 1;
                }
                return ButtonRow.ofMillis(sum / 1000000L);
            }
            long sum = ButtonRow.addSaturating(value >> 1, other >> 1);
            if (sum != 9223372036854759646L) {
                if (sum != 4611686018427387903L && sum != -4611686018427387903L) {
                    // Finite millisecond sums small enough for nanoseconds are re-encoded in
                    // nanoseconds; larger ones are clamped to the bounds used by INFINITE and
                    // NEG_INFINITE.
                    if (-4611686018426L <= sum && sum < 4611686018427L) {
                        int flag = DurationConstants.FLAG;
                        return sum * 1000000L << 1;
                    }
                    return ButtonRow.ofMillis(Bounds.clamp(sum, -4611686018427387903L, 4611686018427387903L));
                }
                return ButtonRow.ofMillis(sum);
            }
            ArgChecks.fail("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        }
        // Mixed units always pass the millisecond amount first to addValues, whichever operand
        // carried it.
        if (unitBit == 1) {
            return addValues(value >> 1, other >> 1);
        }
        return addValues(other >> 1, value >> 1);
    }

    public static final long getValueIn(long value, UnitOfTime unit) {
        if (value == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (value == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        long amount = value >> 1;
        UnitOfTime sourceUnit = ((int) value & 1) == 0 ? UnitOfTime.NANOSECONDS : UnitOfTime.MILLISECONDS;
        // TimeUnit.convert saturates at Long.MAX_VALUE or Long.MIN_VALUE on overflow.
        return unit.timeUnit.convert(amount, sourceUnit.timeUnit);
    }
}
