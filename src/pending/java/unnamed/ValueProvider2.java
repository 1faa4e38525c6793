/*
 * Supplies values from a MagnifierNode by mode: mode 0 refreshes it, mode 1 wraps its current
 * offset, and other modes return the root position of its stored layout coordinates.
 */
package unnamed;

public final class ValueProvider2 implements Callback2 {
    public final byte mode;
    public final MagnifierNode source;

    public ValueProvider2(MagnifierNode source, byte b) {
        this.mode = b;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        InfiniteDuration infiniteDuration;
        switch (mode) {
            case 0:
                source.refresh();
                return Unit.INSTANCE;
            case 1:
                MagnifierNode magnifierNode = source;
                return new InfiniteDuration(magnifierNode.currentOffset);
            default:
                MagnifierNode magnifierNode2 = source;
                LayoutCoords coords = (LayoutCoords) magnifierNode2.offsetState.getValue();
                // With no stored coordinates, a fixed packed constant is returned in place of a
                // position.
                if (coords != null) {
                    infiniteDuration = new InfiniteDuration(coords.toRoot(0L));
                } else {
                    // Packed "unspecified" value
                    infiniteDuration = new InfiniteDuration(9205357640488583168L);
                }
                return infiniteDuration;
        }
    }
}
