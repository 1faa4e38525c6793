package unnamed;

/**
 * Base of the compose activities: the lifecycle owner whose content is the composable Content.
 * Other names its callers use: ComposeActivity, BaseComposeActivity.
 */
public abstract class ComposeActivityBase extends BaseActivity {
    /** The stability marker of compose classes ($stable); LambdaDispatcher2's restarts read it. */
    public static final int stableValue = 0;
    public static final int defaultFlags = 0;
    public static final int DEFAULT_VALUE = 0;

    /** The screen of this activity, run by the composer of its compose host view. */
    public abstract void Content(int changed, UiComposer composer);

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }
}
