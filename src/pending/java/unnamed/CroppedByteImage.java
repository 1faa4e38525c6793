/*
 * Exposes the top-left width by height region of a byte buffer whose rows are dataWidth long,
 * either as one packed array or row by row.
 */
package unnamed;

public final class CroppedByteImage extends BaseImage {
    public final byte[] pixels;
    public final int dataWidth;
    public final int dataHeight;

    public CroppedByteImage(byte[] pixels, int dataWidth, int dataHeight, int width, int height) {
        super(width, height, (byte) 0);
        if (width > dataWidth || height > dataHeight) {
            CoroutineErrors.fail("Crop rectangle does not fit within image data.");
            throw null;
        }
        this.pixels = pixels;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
    }

    @Override
    public final byte[] getMatrix() {
        byte[] pixels = this.pixels;
        int width = this.width;
        int height = this.height;
        int dataWidth = this.dataWidth;
        // When the crop covers the whole buffer, the backing array itself is returned, so writes
        // by the caller reach this image.
        if (width == dataWidth && height == this.dataHeight) {
            return pixels;
        }
        int size = width * height;
        byte[] matrix = new byte[size];
        int row = 0;
        // Equal widths mean the wanted rows are already contiguous, so one copy of the first
        // width*height bytes is enough.
        if (width == dataWidth) {
            System.arraycopy(pixels, 0, matrix, 0, size);
            return matrix;
        }
        int inputOffset = 0;
        int outputOffset = 0;
        // Otherwise each row is copied alone, stepping the source by dataWidth. For data 4 wide
        // and a 2 by 2 crop, pixels 0..1 and then 4..5 go into matrix 0..3.
        while (row < height) {
            int nextOutputOffset = outputOffset + width;
            System.arraycopy(pixels, inputOffset, matrix, outputOffset, width);
            outputOffset = nextOutputOffset;
            inputOffset += dataWidth;
            row++;
        }
        return matrix;
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        if (y >= 0 && y < this.height) {
            int width = this.width;
            // The caller's array is reused when it is long enough; otherwise a new one of exactly
            // width bytes is made. A y outside 0 to height-1 goes to CoroutineErrors.fail instead.
            if (row == null || row.length < width) {
                row = new byte[width];
            }
            System.arraycopy(this.pixels, y * this.dataWidth, row, 0, width);
            return row;
        }
        CoroutineErrors.fail(Strings.concatInt(y, "Requested row is outside the image: "));
        return null;
    }
}
