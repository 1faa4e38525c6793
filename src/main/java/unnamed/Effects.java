package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.ExecutorsKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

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

    /**
     * A coroutine scope on the main thread for the position that remembers it; cancelled when that
     * position leaves the composition. Other name: rememberCoroutineScope.
     */
    public static CoroutineScope rememberScope(UiComposer composer) {
        return new ScopeEffect();
    }

    /**
     * Runs effect once this position enters the composition, and again whenever key changes; the
     * Action0 that it returns runs when it leaves or before the next run. Other name:
     * DisposableEffect.
     */
    /** BuildersKt's names: disposableEffect is disposable; sideEffect runs its effect on each composition. */
    public static void disposableEffect(Object key, Action1 effect, UiComposer composer) {
        disposable(key, effect, composer);
    }

    public static void sideEffect(Action0 effect, UiComposer composer) {
        effect.invoke();
    }

    public static void disposable(Object key, Action1 effect, UiComposer composer) {
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (keyChanged || remembered == Markers.EMPTY_MARKER) {
            composer.updateRememberedValue(new EffectHandle(effect));
        }
    }

    /**
     * A state produced by producer, a suspend lambda that gets the state as its receiver and sets
     * its value; it starts with null and runs again whenever key changes. Other names:
     * produceState, ComposeUtil.produce/produceKeyed.
     */
    public static MutableState produceState(Object key, Function2 producer, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == Markers.EMPTY_MARKER) {
            remembered = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        launchedEffect((scope, continuation) -> producer.invoke(state, continuation), composer, key);
        return state;
    }

    private static final class ScopeEffect implements CoroutineScope, UiComposer.RememberObserver {
        private final Job job = SupervisorKt.SupervisorJob(null);
        private final CoroutineContext context;

        ScopeEffect() {
            Handler main = new Handler(Looper.getMainLooper());
            context = job.plus(ExecutorsKt.from(main::post));
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return context;
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            job.cancel(null);
        }
    }
}
