package unnamed;

/**
 * Kind 0: the effect that registers a composable's result launcher (RoutingRules): registers key and
 * contract with the activity's registry, hands each result to the current handler, keeps the
 * launcher in the holder, and unregisters when the effect leaves the composition.
 */
public final class LauncherRegistration implements Action1 {
    public final LauncherHolder holder;
    public final ActivityRegistry registry;
    public final String key;
    public final ResultContract contract;
    public final MutableState currentHandler;
    public final byte kind;

    public LauncherRegistration(LauncherHolder holder, ActivityRegistry registry, String key, ResultContract contract,
            MutableState currentHandler, byte kind) {
        this.holder = holder;
        this.registry = registry;
        this.key = key;
        this.contract = contract;
        this.currentHandler = currentHandler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        holder.launcher = registry.register(key, contract, result -> ((Action1) currentHandler.getValue()).invoke(result));
        return (Action0) () -> {
            registry.unregister(key);
            holder.launcher = null;
            return kotlin.Unit.INSTANCE;
        };
    }
}
