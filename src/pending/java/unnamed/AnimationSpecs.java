/*
 * Builds animated values inside a composition. animateReorderableElevation and animateFloatSpec
 * choose a spec and a label, then delegate to animateValue. animateValue keeps a state holder, a
 * wg animatable, a channel and two callback objects across calls. Each of these is read from the
 * composer with O() and is rebuilt and stored with j0 only when it is EMPTY_MARKER or when one of
 * its inputs has changed. It returns the state's value if one is set, and otherwise the
 * animatable's c field.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationSpecs {
    public static final i04 floatSpec;
    public static final i04 defaultSpec;

    public static final ReadableState animateReorderableElevation(float elevation, i04 spec, zi1 composer, int changed, int defaults) {
        // Bit 2 of defaults selects floatSpec and bit 4 selects the DpAnimation label, so a
        // defaults value of 6 takes both.
        i04 resolvedSpec = (defaults & 2) != 0 ? floatSpec : spec;
        String label = (defaults & 4) != 0 ? "DpAnimation" : "ReorderableElevation";
        // The elevation is wrapped in a ww0. Shifting changed left by 6 and masking with 0xe000
        // moves its bits 7–9 to bits 13–15, so 0x380 becomes 0xe000. The final 8 sets the bit that
        // discards initialTarget.
        return animateValue(new ww0(elevation), mw.F, resolvedSpec, null, label, composer, changed << 6 & 0xe000, 8);
    }

    public static final ReadableState animateFloatSpec(float elevation, i04 spec, zi1 composer) {
        // This is a reference comparison, so only the exact defaultSpec instance is swapped for
        // the cached spec that carries the 0.01 threshold.
        if (spec == defaultSpec) {
            composer.a0(1144115775);

            // The replacement spec is rebuilt when c reports a change or when nothing is cached
            // yet; otherwise the stored one is reused.
            boolean thresholdChanged = composer.c(0.01F);
            Object cached = composer.O();
            if (thresholdChanged || cached == Markers.EMPTY_MARKER) {
                cached = Presenter.W(0.0F, 0.0F, 0.01F, 3);
                composer.j0(cached);
            }

            spec = (i04) cached;
            composer.p(false);
        } else {
            composer.a0(1144225701);
            composer.p(false);
        }

        // With changed and defaults both 0, initialTarget stays null and the spec is passed
        // through unchanged.
        return animateValue(elevation, mw.D, spec, null, "FloatAnimation", composer, 0, 0);
    }

    public static final ReadableState animateValue(Object initialValue, mu4 typeConverter, Resolver resolvingSpec, Float initialTarget, String targetValueLabel, zi1 composer, int changed, int defaults) {
        // Bit 8 of defaults drops initialTarget, so the spec rewrite below is skipped.
        if ((defaults & 8) != 0) {
            initialTarget = null;
        }
        Object cached = composer.O();
        jv empty = Markers.EMPTY_MARKER;
        if (cached == empty) {
            // The state holder is created once with null, and while it still holds null the
            // animatable's c is returned instead.
            cached = HttpUtilsKt.L(null);
            composer.j0(cached);
        }

        ReadableState state = (jo2) cached;
        Object cachedAnimatable = composer.O();
        if (cachedAnimatable == empty) {
            cachedAnimatable = new wg(initialValue, typeConverter, initialTarget);
            composer.j0(cachedAnimatable);
        }

        wg animatable = (wg) cachedAnimatable;
        jo2 animSpec = HttpUtilsKt.Q(null, composer);
        // When a target is given and the spec is an i04 whose c differs from it, a copy with the
        // same a and b but the new c is used; an equal c keeps the original instance.
        if (initialTarget != null && resolvingSpec instanceof i04) {
            i04 springSpec = (i04) resolvingSpec;
            if (!EqualityUtils.equal(springSpec.c, initialTarget)) {
                resolvingSpec = new i04(springSpec.a, springSpec.b, initialTarget);
            }
        }

        jo2 targetSpec = HttpUtilsKt.Q(resolvingSpec, composer);
        Object cachedChannel = composer.O();
        if (cachedChannel == empty) {
            cachedChannel = TerUiUtils.b(-1, null, null, 6);
            composer.j0(cachedChannel);
        }

        s90 channel = (s90) cachedChannel;
        // The non-short-circuiting | makes h run for both arguments on every call, even when the
        // first already reports a change.
        boolean channelChanged = composer.h(channel) | composer.h(initialValue);
        Object cachedEffect = composer.O();
        if (channelChanged || cachedEffect == empty) {
            cachedEffect = new Closeable2(channel, initialValue, (byte) 5);
            composer.j0(cachedEffect);
        }

        ButtonKit.l((Callback2) cachedEffect, composer);
        // The same applies here: all four checks run on every call before the cached launch object
        // is reused or rebuilt.
        boolean launchChanged = composer.h(channel) | composer.h(animatable) | composer.f(targetSpec) | composer.f(animSpec);
        Object cachedLaunch = composer.O();
        if (launchChanged || cachedLaunch == empty) {
            xg content = new xg(channel, animatable, targetSpec, animSpec, null, (byte) 0);
            composer.j0(content);
            cachedLaunch = content;
        }

        ButtonKit.g((xh1) cachedLaunch, composer, channel);
        ReadableState value = (ReadableState) state.getValue();
        // Falls back to the animatable's c until the state holds a value.
        return value == null ? animatable.c : value;
    }

    static {
        // Both specs are built once at class load and shared by every caller.
        defaultSpec = Presenter.W(0.0F, 0.0F, null, 7);
    }

    static {
        Map multipliers = ScaleMultipliers.multipliers;
        floatSpec = Presenter.W(0.0F, 0.0F, new ww0(0.4F), 3);
    }

    static {
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
        Float.floatToRawIntBits(1.0F);
    }
}
