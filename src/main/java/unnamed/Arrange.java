package unnamed;

/** Arrangement constants. */
public final class Arrange {
    public static final HorizontalArrange START = new HorizontalArrange();
    public static final VerticalArrange TOP = new VerticalArrange();

    private Arrange() {
    }

    /** Children spaced by a gap (in dp; the gap is the renderer's). Other name: StyleConfig(gap, true, SpacingAlignment). */
    public static VerticalArrange spacedBy(float gap) {
        return new VerticalArrange();
    }

    /** Children centred along the main axis (rows and columns). */
    public static final HorizontalArrange CENTER = new HorizontalArrange();

    /** Places the children in the middle of the total size (Arrangement.Center). */
    public static void center(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        place(sizes, outPositions, reverse, (totalSize - used) / 2f, 0f);
    }

    /** The first child at the start, the last at the end, equal gaps between (SpaceBetween). */
    public static void spaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float gap = sizes.length > 1 ? (totalSize - used) / (float) (sizes.length - 1) : 0f;
        place(sizes, outPositions, reverse, sizes.length == 1 && reverse ? totalSize - used : 0f, gap);
    }

    /** Equal gaps before, between and after the children (SpaceEvenly). */
    public static void spaceEvenly(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float gap = (totalSize - used) / (float) (sizes.length + 1);
        place(sizes, outPositions, reverse, gap, gap);
    }

    private static void place(int[] sizes, int[] outPositions, boolean reverse, float start, float gap) {
        float current = start;
        for (int n = 0; n < sizes.length; n++) {
            int i = reverse ? sizes.length - 1 - n : n;
            outPositions[i] = Math.round(current);
            current += sizes[i] + gap;
        }
    }
}
