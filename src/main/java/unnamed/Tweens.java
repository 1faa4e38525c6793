package unnamed;

/**
 * Animated values. The plain stand-in draws nothing and animates nothing: a tween is its duration
 * and an animated float takes its target at once. Other names its callers use: qg2.S (tween),
 * zg.b (animateFloat).
 */
public final class Tweens {
    private Tweens() {
    }

    public static Object tween(int durationMillis, Object easing, int mask) {
        return durationMillis;
    }

    /** A remembered state holding target. */
    public static MutableState animateFloat(float target, Object spec, UiComposer composer, int changed, int mask) {
        Object state = composer.rememberedValue();
        if (state == Markers.EMPTY_MARKER) {
            state = StateFactory.mutableStateOf(target);
            composer.updateRememberedValue(state);
        } else if (!Float.valueOf(target).equals(((MutableState) state).getValue())) {
            ((MutableState) state).setValue(target);
        }
        return (MutableState) state;
    }
}
