package unnamed;

/** The simple mode's theme: its colours (the plain views do not draw them). */
public final class TerTheme {
    private static final TerColors COLORS = new TerColors(0xFFF5F7FA, 0xFFFFFFFF, 0xFFE1E5EA, 0xFF1B1F24, 0xFF5B6570,
            0xFF8A949E, 0xFF353C44, 0xFF2F6FEB, 0xFFFFFFFF, 0xFF2F6FEB, 0xFF2E9E5B, 0xFFE0A100, 0xFFD93B3B, 0xFFECEFF3,
            0xFFEAF1FE, 0xFFB9CFFB, 0xFFE9F7EF, 0xFF1E6B3F, 0xFFFFF6E0, 0xFFF3D48A, 0xFFC3CAD2);

    private TerTheme() {
    }

    public static TerColors colors(UiComposer composer) {
        return COLORS;
    }
}
