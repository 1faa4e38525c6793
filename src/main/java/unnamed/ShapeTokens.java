package unnamed;

/** The theme's shape for a token (ModifierUtils.DIALOG_SHAPE); the plain views ignore shapes. */
public final class ShapeTokens {
    private ShapeTokens() {
    }

    public static ShapeSpec resolve(String token, UiComposer composer) {
        return Corners.rounded(28.0F);
    }
}
