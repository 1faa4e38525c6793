/*
 * Twelve two-argument lambdas in one class, picked by kind, with one shared instance per kind.
 * Kinds 0 to 8 are composable bodies that take a Composer and a changed bitmask. Kind 9 builds a
 * StateHolder inside a replace group, kind 10 reads a Constraints value, and every other kind
 * merges two FontPair values. The return type varies with kind: Unit, StateHolder, Boolean or
 * Integer, or FontPair.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch in invoke. Any value above 10 takes the FontPair merge.
     */
    public final byte kind;

    public static final ComposeLambda Kind0 = new ComposeLambda((byte)0);
    public static final ComposeLambda Kind1 = new ComposeLambda((byte)1);
    public static final ComposeLambda Kind2 = new ComposeLambda((byte)2);
    public static final ComposeLambda Kind3 = new ComposeLambda((byte)3);
    public static final ComposeLambda Kind4 = new ComposeLambda((byte)4);
    public static final ComposeLambda Kind5 = new ComposeLambda((byte)5);
    public static final ComposeLambda Kind6 = new ComposeLambda((byte)6);
    public static final ComposeLambda Kind7 = new ComposeLambda((byte)7);
    public static final ComposeLambda Kind8 = new ComposeLambda((byte)8);
    public static final ComposeLambda Kind9 = new ComposeLambda((byte)9);
    public static final ComposeLambda Kind10 = new ComposeLambda((byte)10);
    public static final ComposeLambda Kind11 = new ComposeLambda((byte)11);

    public ComposeLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (currentKind) {
            case 0: {
                Composer composer = (Composer)first;
                int changed = ((Number)second).intValue();
                // shouldExecute gets the lowest changed bit and whether the low two bits differ
                // from 2. For example, changed 2 gives bit 0 and false, and changed 3 gives bit 1
                // and true. When it returns false, the group is skipped instead of drawn.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComponentKit.INSTANCE.draw(null, 0.0f, 0.0f, null, 0L, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer)first;
                int changed = ((Number)second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ComponentKit.INSTANCE.draw(null, 0.0f, 0.0f, null, 0L, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer)first;
                int changed = ((Number)second).intValue();
                // Kinds 2 to 6 draw nothing and only skip when shouldExecute refuses.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer = (Composer)first;
                int changed = ((Number)second).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer = (Composer)first;
                int changed = ((Number)second).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer = (Composer)first;
                int changed = ((Number)second).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer = (Composer)first;
                int changed = ((Number)second).intValue();
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer = (Composer)first;
                int changed = ((Number)second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 7 and 8 draw through ButtonKit, as kinds 0 and 1 do through
                    // ComponentKit.
                    ButtonKit.draw(null, 0.0f, 0L, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer = (Composer)first;
                int changed = ((Number)second).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ButtonKit.draw(null, 0.0f, 0L, composer, 0, 7);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer)first;
                ((Number)second).intValue();
                // startReplaceGroup and endGroup must pair up around the StateHolder creation, so
                // that the composer's group is closed before returning.
                composer.startReplaceGroup(-511854661);
                ComponentKit kit = ComponentKit.INSTANCE;
                WeakHashMap weakMap = WeakCache.weakMap;
                // Reads the value that ComposeCore provides for this composer and wraps it in a
                // new StateHolder with 48.
                ProviderRef ref = ComposeCore.of(composer).value;
                StateHolder holder = new StateHolder(ref, 48);
                composer.endGroup(false);
                return holder;
            }
            case 10: {
                MeasureScope scope = (MeasureScope)first;
                long value = ((Constraints)second).value;
                // A packed value equal to 16 yields Boolean.FALSE, and any other value yields an
                // Integer from Converter.extractRedBits, so callers must handle both types.
                return value == 16L ? (Object)Boolean.FALSE : Integer.valueOf(Converter.extractRedBits(value));
            }
        }
        FontPair primary = (FontPair)first;
        FontPair fallback = (FontPair)second;
        String name;
        // Each field falls back separately: primary (no name, brush B) and fallback (name N, brush
        // C) merge to (N, B). fallback must be non-null whenever primary lacks a field.
        if (primary == null || (name = primary.name) == null) {
            name = fallback.name;
        }
        Brush brush;
        if (primary == null || (brush = primary.brush) == null) {
            brush = fallback.brush;
        }
        return new FontPair(name, brush);
    }
}
