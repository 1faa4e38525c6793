package unnamed;

/** The composition local of the theme's text styles. */
public final class TypeScaleKeys {
    public static final CompositionLocal localTypography = new CompositionLocal(new TypeScale(new TextStyleSpec(22, 28), new TextStyleSpec(16, 24), new TextStyleSpec(12, 16)));

    private TypeScaleKeys() {
    }
}
