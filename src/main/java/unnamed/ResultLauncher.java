package unnamed;

/** Starts a registered activity-result contract with an input. Other names callers used: vv4 (S, T). */
public abstract class ResultLauncher {
    public abstract void launch(Object input);

    public abstract void unregister();
}
