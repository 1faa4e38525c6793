/*
 * Holds two captured objects and a flag, and its invoke method runs one of three UI routines
 * chosen by kind. Kind 0 measures a child whose width and height are limited by two ScrollMetrics
 * values, then places it at its measured size. Kind 1 emits account settings rows through a
 * UiComposer: a rotate row when allowed, then a logout row. Any other kind, including the 2 set by
 * the second constructor, remembers a scroll effect for a LayoutHolder and returns the
 * ContentState built from it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import online.lanvetro.ter.R;

public final class SettingsLambda implements TripleFunction {
    /**
     * Selects the branch in invoke. Any value other than 0 or 1 falls to the default branch.
     */
    public final byte kind;
    public final boolean flag;
    public final Object first;
    public final Object second;

    public SettingsLambda(byte kind, Object first, Object second, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes kind at 2, so invoke takes the default branch with the LayoutHolder as first and the
     * AnimatedState as second.
     */
    public SettingsLambda(LayoutHolder layoutHolder, boolean flag, AnimatedState animatedState) {
        this.kind = 2;
        this.first = layoutHolder;
        this.flag = flag;
        this.second = animatedState;
    }

    @Override // unnamed.TripleFunction
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // The fields and the three arguments mean different things for each kind and are cast
        // without checks. If kind does not match the objects supplied, the casts throw
        // ClassCastException.
        byte which = this.kind;
        Object empty = Markers.EMPTY_MARKER;
        Object secondValue = this.second;
        boolean flag = this.flag;
        Object firstValue = this.first;
        switch (which) {
            case 0:
                ScrollMetrics scrollMetrics = (ScrollMetrics) firstValue;
                ScrollMetrics scrollMetrics2 = (ScrollMetrics) secondValue;
                MeasureScope measureScope = (MeasureScope) arg1;
                Measurable measurable = (Measurable) arg2;
                LayoutConstraints constraints = (LayoutConstraints) arg3;
                long bits = constraints.value;
                // Width is fitted to the incoming constraint bits using the first metrics value,
                // and height is fitted using the second.
                int width = SizeUtils.fitWidth(bits, scrollMetrics.intValue());
                long bits2 = constraints.value;
                int height = SizeUtils.fitHeight(bits2, scrollMetrics2.intValue());
                // When flag is set, the child gets a fixed width, because min and max both equal
                // the fitted width. Otherwise the child keeps the incoming min and max widths, and
                // the fitted width is dropped.
                int minWidth = flag ? width : LayoutConstraints.minWidth(bits2);
                if (!flag) {
                    width = ConstraintBits.maxWidth(bits2);
                }
                // Child constraints copy the incoming ones with the chosen widths and a height
                // range from 0 up to the fitted height.
                long childConstraints = LayoutConstraints.copy(constraints.value, minWidth, width, 0, height, 4);
                Placeable placeable = measurable.f(childConstraints);
                int placedWidth = placeable.W;
                int placedHeight = placeable.X;
                // The parent reports the child's measured width and height and places the child
                // through a PlaceFn that wraps the placeable.
                return measureScope.y0(placedWidth, placedHeight, Placement.EMPTY, new PlaceFn(placeable, (byte) 7));
            case 1:
                AccountState accountState = (AccountState) firstValue;
                SubscriptionViewModel subscriptionViewModel = (SubscriptionViewModel) secondValue;
                ScopeHolder scopeHolder = (ScopeHolder) arg1;
                UiComposer composer = (UiComposer) arg2;
                int changed = ((Integer) arg3).intValue();
                // null check
                scopeHolder.getClass();
                // When composer.R returns false, nothing is emitted: composer.U is called and only
                // Unit is returned.
                if (composer.R(changed & 1, (changed & 17) != 16)) {
                    // The rotate row appears only when flag is false and rotateAvailable equals
                    // Boolean.TRUE. Both branches open a group with a distinct key, so the single
                    // p(false) after the if/else closes the group either way.
                    if (!flag && Equality.areEqual(accountState.rotateAvailable, Boolean.TRUE)) {
                        composer.a0(553171137);
                        String rotateTitle = ResourceText.stringResource(R.string.ter_acct_rotate_row, composer);
                        String rotateHint = ResourceText.stringResource(R.string.ter_acct_rotate_hint, composer);
                        // The askRotate method reference is stored in the composer slot. It is
                        // rebuilt only when the view model differs or the slot still holds
                        // EMPTY_MARKER, so later passes reuse the same callback object.
                        boolean modelChanged = composer.h(subscriptionViewModel);
                        Object remembered = composer.O();
                        if (modelChanged || remembered == empty) {
                            Object rotateReference = new NullaryMethodReference(0, subscriptionViewModel, SubscriptionViewModel.class, "askRotate", "askRotate()V", 0, (byte) 4);
                            composer.j0(rotateReference);
                            remembered = rotateReference;
                        }
                        TerComponentsKt.SettingsRow(rotateTitle, rotateHint, (Callback2) (FunctionReferenceImpl) remembered, true, 0L, null, composer, 3072, 112);
                    } else {
                        composer.a0(-31439005);
                    }
                    composer.p(false);
                    String logoutTitle = ResourceText.stringResource(R.string.ter_acct_logout_row, composer);
                    boolean modelChanged2 = composer.h(subscriptionViewModel);
                    Object remembered2 = composer.O();
                    // Same caching pattern as the rotate row, here for the askLogout reference.
                    if (modelChanged2 || remembered2 == empty) {
                        Object logoutReference = new NullaryMethodReference(0, subscriptionViewModel, SubscriptionViewModel.class, "askLogout", "askLogout()V", 0, (byte) 5);
                        composer.j0(logoutReference);
                        remembered2 = logoutReference;
                    }
                    // The logout row has no hint, passes false where the rotate row passes true,
                    // and uses the theme's error color.
                    TerComponentsKt.SettingsRow(logoutTitle, null, (Callback2) (FunctionReferenceImpl) remembered2, false, TerComponentsKt.currentColors(composer).error, null, composer, 196656, 72);
                } else {
                    composer.U();
                }
                return Unit.INSTANCE;
            default:
                LayoutHolder layoutHolder = (LayoutHolder) firstValue;
                AnimatedState animatedState = (AnimatedState) secondValue;
                ContentState contentState = (ContentState) arg1;
                UiComposer composer2 = (UiComposer) arg2;
                ((Integer) arg3).getClass();
                composer2.a0(-2137546592);
                // vertical is true whenever the layout direction is not RTL. Under RTL it is true
                // only if the holder's direction is Axis.Vertical.
                boolean rtl = composer2.j(Locals.LAYOUT_DIRECTION) == LayoutDirection.Rtl;
                boolean vertical = (Axis) layoutHolder.direction.getValue() == Axis.Vertical || !rtl;
                // The ActionDispatcher2 is cached in a slot and rebuilt only when the holder
                // changes. stateOf then turns it into a MutableState.
                boolean holderChanged = composer2.f(layoutHolder);
                Object remembered3 = composer2.O();
                if (holderChanged || remembered3 == empty) {
                    Object dispatcher = new ActionDispatcher2(layoutHolder, (byte) 29);
                    composer2.j0(dispatcher);
                    remembered3 = dispatcher;
                }
                MutableState state = HttpUtilsKt.stateOf((Function1) remembered3, composer2);
                Object remembered4 = composer2.O();
                // The DerivedState over a StateListener is created only while the slot is empty,
                // and is kept for every later pass.
                if (remembered4 == empty) {
                    StateListener listener = new StateListener(state, (byte) 16);
                    DerivedState derivedState = new DerivedState(listener);
                    composer2.j0(derivedState);
                    remembered4 = derivedState;
                }
                StateReader stateReader = (StateReader) remembered4;
                // The non-short-circuit | evaluates both composer.f calls, so both slots are
                // compared on every pass even when the first one already reports a change.
                boolean readerChanged = composer2.f(stateReader) | composer2.f(layoutHolder);
                Object remembered5 = composer2.O();
                if (readerChanged || remembered5 == empty) {
                    Object effect = new ScrollEffect(stateReader, layoutHolder);
                    composer2.j0(effect);
                    remembered5 = effect;
                }
                ScrollEffect scrollEffect = (ScrollEffect) remembered5;
                Axis value = (Axis) layoutHolder.direction.getValue();
                // active requires both flag and a nonzero progress. A progress of exactly 0.0f
                // turns it off.
                boolean active = flag && layoutHolder.progress.floatValue() != 0.0f;
                ContentState result = LayoutFactory.build(ModifierRoot.INSTANCE, scrollEffect, value, active, vertical, animatedState);
                // Closes the group opened by a0 at the start of this branch, before the result is
                // returned.
                composer2.p(false);
                return result;
        }
    }
}
