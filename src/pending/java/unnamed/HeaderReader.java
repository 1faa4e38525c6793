/*
 * Combines two roles over the same orientation and offset fields. readHeaders treats orientation
 * as a LineSource and collects name/value lines until an empty line. nextOffset treats offset as
 * two floats packed in a long and accumulates drag movement until it passes a slop distance.
 * Orientation decides which half of the packed offset counts as the main axis.
 */
package unnamed;

import java.io.EOFException;

public final class HeaderReader {

	/**
	 * Bit 0 of mask drops the orientation, leaving it null. The offset always starts at zero here.
	 */
	public HeaderReader(Orientation orientation, int mask) {
		this(0L, (mask & 1) != 0 ? null : orientation);
	}

	public final HeaderList readHeaders() throws EOFException {
		HeaderListBuilder builder = new HeaderListBuilder((byte) 0);
		while (true) {
			// The current offset is passed to readLine and then reduced by each line's length. The
			// empty line that ends the block is not added.
			String line = ((LineSource) orientation).readLine(offset);
			offset -= line.length();

			if (line.length() == 0) {
				break;
			}

			// A colon found by this search splits the name from the value. When none is found, a
			// line starting with a colon becomes a value under an empty name, and any other line
			// is stored whole under an empty name.
			int index = StringUtils.indexOf(line, ':', 1, 4);
			if (index != -1) {
				String name = line.substring(0, index);
				String value = line.substring(index + 1);
				HeaderSupport.addHeader(builder, name, value);
			} else if (line.charAt(0) == ':') {
				String value = line.substring(1);
				HeaderSupport.addHeader(builder, "", value);
			} else {
				HeaderSupport.addHeader(builder, "", line);
			}
		}

		return HeaderSupport.build(builder);
	}

	/**
	 * x sits in the high 32 bits and y in the low 32. Horizontal reads x, and any other
	 * orientation, including null, reads y.
	 */
	public float getFloatComponent(long j1) {

		if (((Orientation) this.orientation == Orientation.Horizontal)) {
			return Float.intBitsToFloat((int) (j1 >> 32));
		}
		return Float.intBitsToFloat((int) (j1 & 4294967295L));
	}

	// Adds to the stored offset; once the slop is passed, returns the part beyond it, else an unspecified offset.
	public static long nextOffset(HeaderReader reader, long additionalOffset, float maxSlop) {
		// reader.offset keeps the full accumulated sum; only the returned value has the slop
		// removed.
		long offset = InfiniteDuration.plus(reader.offset, additionalOffset);
		reader.offset = offset;
		float f1;
		if ((Orientation) reader.orientation == null) {
			f1 = InfiniteDuration.distance(offset);
		} else {
			f1 = Math.abs(reader.getFloatComponent(offset));
		}

		// The f1 > 0 test stops a zero offset from passing a maxSlop of zero.
		if (f1 > 0.0F && f1 >= maxSlop) {
			Orientation orientation = (Orientation) reader.orientation;
			long current = reader.offset;
			if (orientation == null) {
				// With no orientation, maxSlop is removed along the offset's own direction. For
				// example, (6, 8) has length 10 and unit vector (0.6, 0.8), so the slop is (3, 4)
				// and the result is (3, 4).
				float length = InfiniteDuration.distance(current);
				float unitX = Float.intBitsToFloat((int) (current >> 32)) / length;
				float unitY = Float.intBitsToFloat((int) (current & 4294967295L)) / length;
				long slop = InfiniteDuration.times(maxSlop, (long) Float.floatToRawIntBits(unitX) << 32 | Float.floatToRawIntBits(unitY) & 4294967295L);
				return InfiniteDuration.minus(reader.offset, slop);
			}
			// For Horizontal with accumulated (10, 3) and maxSlop 8: main = 10 - 1*8 = 2 and cross
			// stays 3, giving (2, 3). For (-10, 3), main is -2.
			float main = reader.getFloatComponent(current) - Math.signum(reader.getFloatComponent(reader.offset)) * maxSlop;
			long latest = reader.offset;
			Orientation currentOrientation = (Orientation) reader.orientation;
			float cross = Float.intBitsToFloat((int) (currentOrientation == Orientation.Horizontal ? latest & 4294967295L : latest >> 32));
			if ((Orientation) reader.orientation == Orientation.Horizontal) {
				return (long) Float.floatToRawIntBits(main) << 32 | Float.floatToRawIntBits(cross) & 4294967295L;
			}
			long crossBits = Float.floatToRawIntBits(cross);
			return Float.floatToRawIntBits(main) & 4294967295L | crossBits << 32;
		}

		// unspecified offset
		return 9205357640488583168L;
	}

	public HeaderReader(long offset, Orientation orientation) {
		this.orientation = orientation;
		this.offset = offset;
	}
	public HeaderReader() {
	}

	public Object orientation;
	public long offset;

}
