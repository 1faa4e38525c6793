/*
 * Provides a value on request based on a resettable state. Kind 0 returns the state itself. Any
 * other kind resets the state: it clears the active flag and all four toggles, restores the
 * anchor, scale and target scale, resets the velocity tracker if one exists, zeroes origin and
 * offset, and returns `bx4.a`.
 */
package unnamed;

public final class ResetStateAction extends o02 implements hh1 {
    public final byte kind;
    public final ResetableState state;

    public ResetStateAction(ResetableState resetableState, byte kind) {
        super(0);
        this.kind = kind;
        this.state = resetableState;
    }

    @Override
    public final Object a() {
        ResetableState pagerState;
        switch (kind) {
            case 0:
                return state;
            default:
                pagerState = state;
                // The active state value and the setActive call are both set to false, so both are
                // cleared.
                pagerState.activeState.setValue(Boolean.FALSE);
                pagerState.setActive(false);
                ToggleStates carouselState = pagerState.toggles;
                ((v03) carouselState.firstToggle).setValue(Boolean.FALSE);
                ((v03) carouselState.secondToggle).setValue(Boolean.FALSE);
                ((v03) carouselState.thirdToggle).setValue(Boolean.FALSE);
                ((v03) carouselState.fourthToggle).setValue(Boolean.FALSE);
                pagerState.anchor = vc0.f;
                // Scale and target scale both go back to 1.0, so no scaling is left pending after
                // the reset.
                pagerState.scale = 1.0f;
                pagerState.targetScale = 1.0f;
                x05 tracker = pagerState.velocityTracker;
                // The tracker may be absent, and then its reset is skipped.
                if (tracker != null) {
                    mn.D0(tracker.d, null);
                    tracker.e = 0;
                }
                pagerState.origin = os4.b;
                pagerState.offset = 0L;
                return bx4.a;
        }
    }
}
