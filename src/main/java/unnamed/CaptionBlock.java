/*
 * Reruns TerComponentsKt.Caption with the captured text and change flags whenever the composer
 * invokes this block, using the composer passed at that moment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of TerComponentsKt.Caption (kind 11): runs it again with the arguments it had. */
public final class CaptionBlock implements Function2 {
    private final String text;
    private final int changed;
    private final byte kind;

    public CaptionBlock(String text, int changed, byte kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Only kind 11 is accepted; any other kind throws before Caption is reached.
        if (kind != 11) {
            throw new IllegalStateException("CaptionBlock kind " + kind);
        }
        TerComponentsKt.Caption(text, (UiComposer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
