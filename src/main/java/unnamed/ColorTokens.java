package unnamed;

/**
 * The theme's colour for a token (ModifierUtils' dialog colours); the plain views take their
 * defaults, so each is PlainColors.UNSPECIFIED.
 */
public final class ColorTokens {
    private ColorTokens() {
    }

    public static long resolve(String token, UiComposer composer) {
        return PlainColors.UNSPECIFIED;
    }
}
