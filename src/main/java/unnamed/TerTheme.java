package unnamed;

import kotlin.Unit;

/**
 * The simple mode's theme and its building blocks: a screen header, section titles, cards and
 * icons, shown by the plain stand-in as views.
 * Other names its callers use: TerComposables' TerTheme (TerIcons for IconSet; PlainViews.icon with
 * an IconRef is icon).
 */
public final class TerTheme {
    private static final TerColors COLORS = new TerColors(0xFF2E7D5BL, 0xFFF3F5F4L, 0xFF1B1F1DL, 0xFF5F6763L, 0xFF8A918DL, 0xFFD5DAD7L, 0xFFFFFFFFL,
            0xFFF5F7FAL, 0xFFFFFFFFL, 0xFFE1E5EAL, 0xFF8A949EL, 0xFF353C44L, 0xFFFFFFFFL,
            0xFF2F6FEBL, 0xFF2E9E5BL, 0xFFE0A100L, 0xFFD93B3BL, 0xFFECEFF3L, 0xFFEAF1FEL,
            0xFFB9CFFBL, 0xFFE9F7EFL, 0xFF1E6B3FL, 0xFFFFF6E0L, 0xFFF3D48AL, 0xFFC3CAD2L);

    private TerTheme() {
    }

    public static TerColors colors(UiComposer composer) {
        return COLORS;
    }

    /** The screen's title; trailing content and modifier are defaulted by the mask. */
    public static void header(String title, ContentState modifier, ActionHandler trailing, UiComposer composer, int changed, int mask) {
        composer.startReplaceGroup(-1612386141);
        PlainViews.row((c, flags) -> {
            PlainViews.text(title, (UiComposer) c);
            if (trailing != null) {
                trailing.invoke(c, 0);
            }
            return Unit.INSTANCE;
        }, composer);
        composer.endGroup(false);
    }

    public static void sectionTitle(String title, UiComposer composer, int changed) {
        PlainViews.text(title, composer);
    }

    /** A card: its content in a column. */
    public static void card(ContentState modifier, ActionHandler content, UiComposer composer, int changed, int mask) {
        PlainViews.column((c, flags) -> content.invoke(ColumnArea.INSTANCE, c, 0), composer);
    }

    public static void icon(int icon, long tint, int size, UiComposer composer, int changed) {
        PlainViews.icon(icon, null, null, composer);
    }
}
