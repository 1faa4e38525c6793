/*
 * Wraps a DataBuffer. It can also wrap raw Deflater output, depending on the type byte. Type 1
 * builds only the buffer. Any other type also creates a Deflater that writes into the buffer
 * through DeflaterOutput. close releases whatever sink the type uses.
 */
package unnamed;

import java.io.Closeable;
import java.util.zip.Deflater;

public final class DeflaterSink implements Closeable {

	public final DataBuffer buffer;

	public final boolean syncFlush;

	public Object deflater;

	public Closeable sink;

	public final byte type;

	public DeflaterSink(byte type, boolean z) {
		this.type = type;
		switch (type) {
			case 1:
				// only a buffer; the other fields stay unset until used
				this.syncFlush = z;
				this.buffer = new DataBuffer();
				break;
			default:
				this.syncFlush = z;
				this.buffer = new DataBuffer();
				// Level -1 is Deflater's default compression, and true selects raw deflate with no
				// zlib header or checksum.
				Deflater deflater = new Deflater(-1, true);
				this.deflater = deflater;
				this.sink = new DeflaterOutput(this.buffer, deflater);
		}
	}

	@Override
	public final void close() {
		// For type 1 the sink stays null unless something assigns it, so the null check below
		// covers that case.
		switch (this.type) {
			case 0:
				((DeflaterOutput) this.sink).close();
				break;
			default:
				InflaterInput input = (InflaterInput) this.sink;
				if (input != null) {
					input.close();
				}
				this.sink = null;
				this.deflater = null;
				break;
		}
	}
}
