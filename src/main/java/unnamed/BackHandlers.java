package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function0;

/**
 * The back handler of composable screens: while this position is in the composition and enabled,
 * the activity's back press runs onBack instead of finishing. Other names callers used:
 * Presenter.show.
 */
public final class BackHandlers {
    private BackHandlers() {
    }

    /** defaults is the compiled default-argument mask: bit 0 means enabled was left out (true). */
    public static void backHandler(boolean enabled, Function0 onBack, UiComposer composer, int changed, int defaults) {
        boolean isEnabled = (defaults & 1) != 0 || enabled;
        Object remembered = composer.rememberedValue();
        if (remembered == Markers.EMPTY_MARKER) {
            Context context = (Context) composer.consume(Locals.CONTEXT);
            while (context instanceof ContextWrapper && !(context instanceof BaseActivity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            remembered = new Handler((BaseActivity) context);
            composer.updateRememberedValue(remembered);
        }
        Handler handler = (Handler) remembered;
        handler.onBack = onBack;
        handler.enabled = isEnabled;
    }

    /** One registered back callback. */
    static final class Handler implements UiComposer.RememberObserver, BaseActivity.BackCallback {
        private final BaseActivity activity;
        Function0 onBack;
        boolean enabled;

        Handler(BaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onRemembered() {
            activity.addBackCallback(this);
        }

        @Override
        public void onForgotten() {
            activity.removeBackCallback(this);
        }

        @Override
        public boolean handleBack() {
            if (!enabled) {
                return false;
            }
            onBack.invoke();
            return true;
        }
    }
}
