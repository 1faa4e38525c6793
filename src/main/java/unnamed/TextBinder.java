/*
 * Holds the arguments of a TerComponentsKt.TitledItem call and makes that call with the composer
 * passed to i, returning Unit.
 */
package unnamed;

import kotlin.Unit;

public final class TextBinder implements xh1 {
    public final String text;
    public final Action0 owner;
    public final ContentState provider;
    public final String label;
    public final boolean enabled;
    public final int flags;
    public final byte mode;

    /**
     * The last int is narrowed to a byte, so only its low 8 bits reach mode.
     */
    public TextBinder(String str, Action0 callback, ContentState provider, String str2, boolean z, int i, int i2) {
        this.text = str;
        this.owner = callback;
        this.provider = provider;
        this.label = str2;
        this.enabled = z;
        this.flags = i;
        this.mode = (byte) i2;
    }

    @Override // unnamed.xh1
    public final Object i(Object obj, Object obj2) {
        zi1 composer = (zi1) obj;
        ((Integer) obj2).getClass();
        // The stored flags get bit 0 set before going through ComposeHelper.changedFlags; a
        // non-Integer second argument has already thrown ClassCastException.
        int changed = ComposeHelper.changedFlags(this.flags | 1);
        TerComponentsKt.TitledItem(this.text, this.owner, this.provider, this.label, this.enabled, (UiComposer) composer, changed, this.mode);
        return Unit.INSTANCE;
    }
}
