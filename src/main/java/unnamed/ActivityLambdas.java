package unnamed;

import android.app.Activity;

import kotlin.Unit;

/**
 * A merged action class of the activities; kind picks the body. Kind 25 is the back action of
 * TranslatorsActivity. Other kinds throw: their bodies belong to callers not in the build yet.
 */
public final class ActivityLambdas implements Action0 {
    public final Object target;
    public final byte kind;

    public ActivityLambdas(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 25:
                ((Activity) target).onBackPressed();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("no action body for kind " + kind);
        }
    }
}
