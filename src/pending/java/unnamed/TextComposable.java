package unnamed;

public final class TextComposable implements Function2 {
    public final String text;
    public final ContentState modifier;
    public final TextStyle textStyle;
    public final byte options;
    public final boolean enabled;
    public final int maxLines;
    public final boolean weight;
    public final int flags;
    public final short $changed;
    private final int optionsValue;
    private final int weightValue;

    /**
     * The options field keeps only its low 8 bits (300 becomes 44) and changed keeps its low 16. A nonzero
     * weight is stored as true. The full options and weight values are passed back to render.
     */
    public TextComposable(String text, ContentState modifier, TextStyle textStyle, int options, boolean enabled, int maxLines, int weight, int flags, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.options = (byte) options;
        this.enabled = enabled;
        this.maxLines = maxLines;
        this.weight = weight != 0;
        this.flags = flags;
        this.$changed = (short) changed;
        this.optionsValue = options;
        this.weightValue = weight;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Replays the render call with the captured arguments. Bit 0 is set on flags before
        // updateChangedFlags.
        int updatedFlags = PermissionUtils.updateChangedFlags(this.flags | 1);
        CollectionUtils.render(this.text, this.modifier, this.textStyle, this.optionsValue, this.enabled, this.maxLines, this.weightValue, composer, updatedFlags, this.$changed);
        return Unit.INSTANCE;
    }
}
