/*
 * Handles render callbacks for a RenderState. Kind 0 marks the renderer dirty and notifies its
 * change listeners. Any other kind draws the renderer's draw block onto a target, scaled by the
 * renderer's scale factors.
 */
package unnamed;

public final class RenderCallback implements ResultChannel {
    public final byte kind;
    public final RenderState renderer;

    public RenderCallback(RenderState renderer, byte b) {
        this.kind = b;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        k25 unit = k25.a;
        RenderState state = this.renderer;
        switch (kind) {
            case 0:
                RenderEvent event = (RenderEvent) obj;
                state.dirty = true;
                state.changes.notifyChanged();
                return unit;
            default:
                DrawTarget target = (DrawTarget) obj;
                DrawBlock block = state.drawBlock;
                float scaleX = state.scaleX;
                float scaleY = state.scaleY;
                DrawContextHolder context = target.getContext();
                long previousSize = context.getSize();
                // The size is read before the canvas is saved and passed to AssetNames.restore in
                // finally, so that step runs even when scaling or drawing throws.
                context.getCanvas().save();
                try {
                    ScaleTransform transform = (ScaleTransform) context.transform;
                    transform.scale(scaleX, scaleY, 0L);
                    block.draw(target);
                    return unit;
                } finally {
                    AssetNames.restore(context, previousSize);
                }
        }
    }
}
