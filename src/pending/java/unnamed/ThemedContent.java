/*
 * Provides theme through a composition local and renders a ContentBody built from seed, animated,
 * cacheKey and content.
 */
package unnamed;

public final class ThemedContent implements Function2 {
    public final ContentSlot content;
    public final ContentState cacheKey;
    public final boolean animated;
    public final Theme theme;
    public final long seed;

    public ThemedContent(Theme theme, long j, boolean z, ContentState cacheKey, ContentSlot content) {
        this.theme = theme;
        this.seed = j;
        this.animated = z;
        this.cacheKey = cacheKey;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // composer.R gets bit 0 of the flags and whether the low two bits differ from 2; for
        // intValue 2 it gets (0, false), and when R returns false, composer.U runs instead of the
        // content.
        if (composer.R(intValue & 1, (intValue & 3) != 2)) {
            Surface2.provideLocal(CompositionLocalErrors.LOCAL.provide(this.theme), ComposeUtils2.rememberLambda(1260045569, new ContentBody(this.seed, this.animated, this.cacheKey, this.content), composer), composer, 56);
        } else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
