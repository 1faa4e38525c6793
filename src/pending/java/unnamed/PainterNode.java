/*
 * Draw node that fills its area with a tint and draws an image, either plain or shaped by a
 * painter. When painterKey is the empty key, the tint rectangle and image are drawn directly.
 * Otherwise a cached painter is reused while size, layout direction and key are unchanged, or else
 * MathUtils.execute runs and the painter is taken from pendingPainter. The image is then drawn
 * through the painter's rectangle, rounded rectangle or path, and reset clears the cache.
 */
package unnamed;

public final class PainterNode extends NodeLink implements DrawModifierNode, LayoutAwareNode, TargetNode {
    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Chooses the drawing mode in draw and is part of the painter cache key.
     */
    public ColorSpec painterKey;
    /**
     * Handoff slot: draw reads it right after MathUtils.execute and sets it back to null.
     */
    public PermissionUtils pendingPainter;
    /**
     * Compared with Constraints.UNSPECIFIED; any other value is drawn as a fill or passed to
     * applyTint.
     */
    public long tint;
    public ImageBitmap image;
    public float alpha;
    public long cachedSize;
    public LayoutDirection cachedLayoutDirection;
    public PermissionUtils cachedPainter;
    public ColorSpec cachedPainterKey;

    @Override
    public final void reset() {
        // Clears all four cache fields, setting cachedSize to a fixed constant, then unregisters
        // the node through CoroutineScopeFactory.
        this.cachedSize = 9205357640488583168L;
        this.cachedLayoutDirection = null;
        this.cachedPainter = null;
        this.cachedPainterKey = null;
        CoroutineScopeFactory.unregister(this);
    }

    @Override
    public final void bindPainter(Painter newPainter) {
        ResourceLoader.applyColorSpec(newPainter, this.painterKey);
    }

    @Override
    public final void draw(DrawScope drawScope) {
        PermissionUtils painter;
        ImageBitmap imageBitmap = this.image;
        DrawContext drawContext = drawScope.drawContext;
        // Identity comparison against EMPTY_KEY: only that exact object selects the unshaped path.
        if (painterKey == ThrowableUtils.EMPTY_KEY) {
            if (!SizeUtils.areEqual(this.tint, Constraints.UNSPECIFIED)) {
                DrawContext.drawRect$default(drawScope, this.tint, 0L, 0L, 0.0f, 126);
            }
            if (imageBitmap != null) {
                DrawContext.drawImage$default(drawScope, imageBitmap, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            // A cache hit needs all three: equal size, the same layout direction object, and a key
            // that Alignment.sameKey accepts.
            if (FloatUtils.areEqual(drawContext.getSize(), this.cachedSize) && drawScope.getLayoutDirection() == this.cachedLayoutDirection && Alignment.sameKey(this.cachedPainterKey, this.painterKey)) {
                painter = this.cachedPainter;
                // Throws NullPointerException if the cached painter is null.
                painter.getClass();
            } else {
                MathUtils.execute(this, new Closeable2(this, drawScope, (byte) 7));
                painter = this.pendingPainter;
                this.pendingPainter = null;
            }
            // The cache fields are refreshed on both hit and miss, before the painter is
            // null-checked below.
            this.cachedPainter = painter;
            this.cachedSize = drawContext.getSize();
            this.cachedLayoutDirection = drawScope.getLayoutDirection();
            this.cachedPainterKey = this.painterKey;
            painter.getClass();
            if (!SizeUtils.areEqual(this.tint, Constraints.UNSPECIFIED)) {
                MathUtils.applyTint(drawScope, painter, this.tint);
            }
            if (imageBitmap != null) {
                float f = this.alpha;
                FillStyle fill = FillStyle.INSTANCE;
                // Each painter shape maps to a different draw call; only the rectangle case needs
                // no path.
                if (painter instanceof RectPainter) {
                    Rect2 rect2 = ((RectPainter) painter).rect;
                    float left = rect2.left;
                    float top = rect2.top;
                    long packedLeft = Float.floatToRawIntBits(left);
                    // offset packs left into the high 32 bits and top into the low 32 bits
                    drawScope.drawPainterAt(imageBitmap, 0xffffffffL & Float.floatToRawIntBits(top) | packedLeft << 32, MathUtils.packedSize(rect2), f, fill);
                } else {
                    GraphicsPath graphicsPath;
                    if (painter instanceof RoundRectPainter) {
                        RoundRectPainter roundRectPainter = (RoundRectPainter) painter;
                        graphicsPath = roundRectPainter.path;
                        // Without a prebuilt path, the rounded rectangle is drawn from its
                        // coordinates. Example: left 10, top 20, right 110 and bottom 70 give size
                        // 100 by 50, packed with width high and height low like the offset.
                        if (graphicsPath == null) {
                            RoundRect roundRect = roundRectPainter.roundRect;
                            float top = roundRect.top;
                            float left = roundRect.left;
                            // Only the horizontal radius, taken from the high 32 bits of radius,
                            // is used and packed into both halves of the corner radius.
                            float radiusX = Float.intBitsToFloat((int) (roundRect.radius >> 32));
                            long offset = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                            float width = roundRect.right - left;
                            float height = roundRect.bottom - top;
                            drawScope.drawRoundRectPainter(imageBitmap, offset,
                                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(radiusX) << 32
                                    | Float.floatToRawIntBits(radiusX) & 0xffffffffL, f, fill);
                        } else {
                            drawScope.drawPathPainter(graphicsPath, imageBitmap, f, fill, 3);
                        }
                    } else {
                        if (!(painter instanceof PathPainter)) {
                            // Any other painter type calls Stopwatch.fail and returns without
                            // reaching drawScope.finish.
                            Stopwatch.fail();
                            return;
                        }
                        graphicsPath = ((PathPainter) painter).path;
                        drawScope.drawPathPainter(graphicsPath, imageBitmap, f, fill, 3);
                    }
                }
            }
        }
        // Reached by every path except the unknown-painter case.
        drawScope.finish();
    }

}
