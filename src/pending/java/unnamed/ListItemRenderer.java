/*
 * Captures every argument of a CollectionUtils.renderText call so it can be replayed later as a
 * two-argument render callback that takes the composer. bold and underline arrive as ints, are
 * stored as booleans, and are sent back as 1 or 0. Bit 1 is forced on in the first flag word
 * before both words pass through ChangeFlags.update.
 */
package unnamed;

import java.util.Map;

public final class ListItemRenderer implements Action2 {
    public final ContentState modifier;

    public final AnnotatedText state;

    public final Action1 onClick;

    public final boolean enabled;

    public final Map extras;

    public final TextStyling textStyle;

    public final boolean bold;

    public final boolean italic;

    public final int maxLines;

    public final boolean underline;

    public final OverflowSpec overflow;

    public final ColorSource color;

    public final Action1 onLayout;

    public final int flags;

    public final int flags2;

    public ListItemRenderer(ContentState modifier, AnnotatedText state, Action1 onClick, boolean enabled, Map extras, TextStyling textStyle, int bold, boolean italic, int maxLines, int underline, OverflowSpec overflow, ColorSource color, Action1 onLayout, int flags, int flags2) {
        this.modifier = modifier;
        this.state = state;
        this.onClick = onClick;
        this.enabled = enabled;
        this.extras = extras;
        this.textStyle = textStyle;
        // Any nonzero int counts as true, and replay sends 1, so for example 2 comes back as 1.
        this.bold = bold != 0;
        this.italic = italic;
        this.maxLines = maxLines;
        this.underline = underline != 0;
        this.overflow = overflow;
        this.color = color;
        this.onLayout = onLayout;
        this.flags = flags;
        this.flags2 = flags2;
    }


    @Override
    public final Object render(Object obj, Object num) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) num).getClass();
        // Only the first flag word gets bit 1 set. For example, flags 4 is passed to update as 5.
        int changedFlags = ChangeFlags.update(this.flags | 1);
        int changedFlags2 = ChangeFlags.update(this.flags2);
        // The arguments are forwarded in the order in which they were captured, with the composer
        // placed before the two flag words.
        CollectionUtils.renderText(this.modifier, this.state, this.onClick, this.enabled, this.extras, this.textStyle, this.bold ? 1 : 0, this.italic, this.maxLines, this.underline ? 1 : 0, this.overflow, this.color, this.onLayout, composer, changedFlags, changedFlags2);
        return UnitValue.INSTANCE;
    }
}
