package unnamed;

import kotlin.Unit;

/**
 * Merged draw-behind blocks: kind 3 fills the More tab's advanced row with the card colour. The
 * plain views draw nothing (UiHelpers.drawBehind keeps no block), so the fill has no canvas to
 * paint on; other kinds are in no file of the tree and throw.
 */
public final class DrawBackground implements Action1 {
    public final long color;
    public final byte kind;

    public DrawBackground(long color, byte kind) {
        this.color = color;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        if (kind != 3) {
            throw new UnsupportedOperationException("DrawBackground kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
