package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An action without arguments as AppUiUtils and SettingsScreenContent take it; every Action0 is
 * one (Action0 extends it), so the screens' remembered actions can be handed on as they are.
 */
public interface Action extends Function0<Object> {
    /** CoroutineTaskRunner's name (kinds 14 and 28) for running it. */
    default void run() {
        invoke();
    }
}
