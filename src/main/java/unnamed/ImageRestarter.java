/*
 * Holds the arguments of one image call and, when invoked with a composer, calls
 * TerComposables.RemoteImage again with them; the second argument is never read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs an image composable again with its resolved arguments, forced: kind 0
 * TerComposables.RemoteImage. Other kinds have no caller and throw.
 */
public final class ImageRestarter implements Function2 {
    private final ImageSource source;
    private final ContentState modifier;
    private final LoaderConfig config;
    private final ImageLabel label;
    private final AlignSpec alignment;
    private final ScaleSpec contentScale;
    private final int changed;
    private final byte kind;

    public ImageRestarter(ImageSource source, ContentState modifier, LoaderConfig config, ImageLabel label,
            AlignSpec alignment, ScaleSpec contentScale, int changed, byte kind) {
        this.source = source;
        this.modifier = modifier;
        this.config = config;
        this.label = label;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // Only kind 0 has a body; any other kind fails here instead of running some other
        // composable.
        if (kind != 0) {
            throw new IllegalStateException("ImageRestarter kind " + kind);
        }
        // Bit 0 is set on the stored flags (6 becomes 7, an odd value stays the same), which is
        // what makes this rerun a forced one.
        TerComposables.RemoteImage(source, modifier, config, label, alignment, contentScale, (UiComposer) composer,
                changed | 1);
        return Unit.INSTANCE;
    }
}
