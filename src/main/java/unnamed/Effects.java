package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;

/**
 * Effects of composable functions.
 * Other names its callers use for launchedEffect: ButtonKit.launchEffect, Updaters.launchEffect.
 */
public final class Effects {
    private Effects() {
    }

    /**
     * Launches block (a suspend lambda on a CoroutineScope) on the main thread once this position
     * enters the composition, and again whenever key changes; cancels it when it leaves.
     */
    public static void launchedEffect(Function2 block, UiComposer composer, Object key) {
        boolean keyChanged = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (keyChanged || effect == Markers.EMPTY_MARKER) {
            composer.updateRememberedValue(new LaunchedEffect(block));
        }
    }

    private static final class LaunchedEffect implements UiComposer.RememberObserver {
        private final Function2 block;
        private Job job;

        LaunchedEffect(Function2 block) {
            this.block = block;
        }

        @Override
        public void onRemembered() {
            Handler main = new Handler(Looper.getMainLooper());
            CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(main::post));
            job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }
}
