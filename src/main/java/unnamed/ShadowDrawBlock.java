package unnamed;

import kotlin.Unit;

/**
 * A draw block: kind 1 draws the press overlay (colour at the animated alpha) behind an element
 * (TerComponentsKt.pressFeedback). Drawing is the renderer's; the plain views keep the block and
 * draw nothing.
 */
public final class ShadowDrawBlock implements Action1 {
    public final long color;
    public final MutableState alpha;
    private final byte kind;

    public ShadowDrawBlock(long color, MutableState alpha, byte kind) {
        this.color = color;
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        if (kind != 1) {
            throw new IllegalStateException("ShadowDrawBlock kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
