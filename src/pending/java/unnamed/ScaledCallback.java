/*
 * Draw callback that wraps the stored action in a TextureViewAction and applies it to the
 * DrawScope. The pivot comes from half the bounds' width, and the transformation from the packed
 * size given at construction.
 */
package unnamed;

public final class ScaledCallback implements Function1 {
    public final long packedSize;
    public final Callback2 action;
    public final boolean animate;

    public ScaledCallback(long size, Callback2 action, boolean animate) {
        this.packedSize = size;
        this.action = action;
        this.animate = animate;
    }

    @Override
    public final Object invoke(Object arg) {
        DrawScope drawScope = (DrawScope) arg;
        
        Rect2 bounds = drawScope.bounds;
        // The high 32 bits of packedSize hold the width, so bounds 200 wide give 100.
        float width = Float.intBitsToFloat((int) (bounds.packedSize() >> 32)) / 2.0f;
        
        Pivot pivot = ScaleUtils.pivot(drawScope, width);
        Transformation transform = new Transformation(this.packedSize, 5);
        TextureViewAction wrapper = new TextureViewAction(this.action, this.animate, pivot, transform, (byte) 0);
        
        return drawScope.apply(wrapper);
    }
}
