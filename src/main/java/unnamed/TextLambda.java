/*
 * Renders one piece of text into a UiComposer as a two-argument function that takes the composer
 * and an Integer of flags, with the kind byte choosing how. Kinds 0 to 10 first ask shouldExecute
 * whether to run, and otherwise skip to the end of the current group. Kinds 0 and 5 also handle
 * null text by opening an empty group instead of drawing. Kind 11 draws a Caption and the default
 * kind draws text straight away, and neither consults the flags. Every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final byte kind;
    public final String text;

    /**
     * The kind byte selects the branch in invoke; any value other than 0 to 11 takes the default
     * branch.
     */
    public TextLambda(String str, byte b) {
        this.kind = b;
        this.text = str;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        String str = this.text;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                // Unboxing the flags argument throws NullPointerException if it is null.
                int intValue = (Integer) obj2;
                // shouldExecute receives the lowest bit and whether the low two bits differ from
                // 2: flags 3 give (1, true), flags 2 give (0, false), and flags 0 give (0, true).
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Null text still opens and closes a group, but under a different key from the
                    // non-null path, so the two cases stay distinct groups; the endGroup call
                    // below closes whichever group was started.
                    if (str != null) {
                        composer.startReplaceGroup(9113741);
                        // Kind 0 passes 131070 as the last argument where kinds 1 to 9 pass
                        // 262142; all the other arguments are the same.
                        TextViews.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    } else {
                        composer.startReplaceGroup(282627839);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 1 to 4 and 6 to 9 share this body: they draw the text with the common defaults
            // unless the composer says to skip.
            case 1: {
                UiComposer composer2 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                UiComposer composer3 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer3.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                UiComposer composer4 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer4.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                UiComposer composer5 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer5.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                UiComposer composer6 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer6.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    if (str != null) {
                        composer6.startReplaceGroup(1257696671);
                        TextViews.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                    } else {
                        composer6.startReplaceGroup(333907476);
                    }
                    composer6.endGroup(false);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                UiComposer composer7 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer7.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                UiComposer composer8 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer8.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                UiComposer composer9 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer9.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                UiComposer composer10 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer10.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextViews.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                UiComposer composer11 = (UiComposer) obj;
                int intValue = (Integer) obj2;
                if (composer11.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Kind 10 differs from the common call in four arguments: 2 and 1 before the
                    // composer instead of 0, and 28032 and 233470 in the last two places instead
                    // of 0 and 262142.
                    TextViews.text(str, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, composer11, 0, 28032, 233470);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                UiComposer composer12 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int unpackInt1 = 1;
                TerComponentsKt.Caption(str, composer12, unpackInt1);
                return unit;
            }
            default: {
                UiComposer composer13 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                int unpackInt12 = 1;
                // The default kind passes 1 right after the composer, where the other kinds pass
                // 0.
                TextViews.text(str, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, unpackInt12, 0, 262142);
                return unit;
            }
        }
    }

    /**
     * The int argument is not stored, so this constructor behaves like the two-argument one.
     */
    public TextLambda(String str, int i, byte b) {
        this.kind = b;
        this.text = str;
    }
}
