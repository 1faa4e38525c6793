/*
 * Captures every argument of one bj.a call so the call can be replayed later. Its i method
 * receives a composer and a changed value, and it checks changed only for type and null. It then
 * calls bj.a with the stored fields, that composer, and two flag sets passed through
 * ComposeHelper.T. changedBits always has bit 0 forced on first.
 */
package unnamed;

public final class ComponentInvoker implements xh1 {
    public final ContentState colors;
    public final ActionHandler content;
    public final ep4 leading;
    public final ep4 trailing;
    public final ActionHandler placeholder;
    public final TriFunction transform;
    public final float elevation;
    public final c55 shape;
    public final yr4 border;
    public final int changedBits;
    public final int defaultBits;

    public ComponentInvoker(
            ContentState colors,
            ActionHandler content,
            ep4 leading,
            ep4 trailing,
            ActionHandler placeholder,
            TriFunction transform,
            float elevation,
            c55 shape,
            yr4 border,
            int changedBits,
            int defaultBits
    ) {
        this.colors = colors;
        this.content = content;
        this.leading = leading;
        this.trailing = trailing;
        this.placeholder = placeholder;
        this.transform = transform;
        this.elevation = elevation;
        this.shape = shape;
        this.border = border;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object i(Object composer, Object changed) {
        zi1 currentComposer = (zi1) composer;
        ((Integer) changed).getClass();
        // The cast above throws if changed is null or not an Integer, although its value is never
        // used. OR-ing with 1 sets bit 0 whatever the captured bits are, so 0x10 becomes 0x11
        // before T is applied.
        int changedFlags = ComposeHelper.T(changedBits | 1);
        int defaultFlags = ComposeHelper.T(defaultBits);
        bj.a(colors, content, leading, trailing, placeholder, transform, elevation, shape, border, currentComposer, changedFlags, defaultFlags);
        // The call's result is always the bx4.a singleton.
        return bx4.a;
    }
}
