/*
 * Ignores the selected flag and appends a WeightModifier(1.0f, true) to the content, through one
 * shared instance.
 */
package unnamed;

public final class DefaultModifierTransform implements ModifierTransform {
    public static final DefaultModifierTransform INSTANCE = new DefaultModifierTransform();

    @Override
    public final ContentState modify(ContentState content, boolean selected) {
        return content.then(new WeightModifier(1.0f, true));
    }
}
