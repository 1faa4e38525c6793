package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The restart scope of one composable function: endRestartGroup hands it out and the function
 * stores in updateBlock how to run itself again (called with the composer and 1). A state read
 * inside the function registers this scope; a change of that state reruns it.
 * Other names its callers use: ScopeUpdate (field block), sc3 (field d).
 */
public final class RestartScope {
    public Function2 updateBlock;
    final UiComposer composer;
    final UiComposer.Group group;
    boolean invalid;
    boolean rerun;
    boolean released;

    RestartScope(UiComposer composer, UiComposer.Group group) {
        this.composer = composer;
        this.group = group;
    }

    /** The composition that owns this scope (BuildersKt: scope.owner.invalidate(scope, null)). */
    public UiComposer getOwner() {
        return composer;
    }

    /** Schedules the function of this scope to run again. */
    public void invalidate() {
        composer.invalidate(this);
    }
}
