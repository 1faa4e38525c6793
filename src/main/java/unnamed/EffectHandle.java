package unnamed;

/**
 * A disposable effect kept in a slot: when remembered it runs its effect, whose answer is the
 * dispose action run when it is forgotten. Other names: Effects' DisposableEffect (the runtime's
 * disposable effect), EffectHandle (RoutingRules: the app picker's launcher registration).
 */
public final class EffectHandle implements UiComposer.RememberObserver {
    private final Action1 effect;
    private Action0 onDispose;

    public EffectHandle(Action1 effect) {
        this.effect = effect;
    }

    @Override
    public void onRemembered() {
        onDispose = (Action0) effect.invoke(null);
    }

    @Override
    public void onForgotten() {
        if (onDispose != null) {
            onDispose.invoke();
        }
    }
}
