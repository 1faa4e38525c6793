package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A composable lambda: runs its block (composer, changed) inside a restart group of its own key.
 * A tracked lambda whose block is replaced reruns the places that ran it.
 * Other names its callers use: ComposableLambda, ComposeLambda, ComposableLambdaImpl, di1
 * (member i).
 */
public final class ActionHandler implements Function2, Function3 {
    public final int key;
    public final boolean tracked;
    public Object block;
    public final ArrayList<RestartScope> scopes = new ArrayList<>();
    /** BuildersKt's rememberLambda reads a single scope beside the list; this runtime keeps the list only. */
    public RestartScope scope;

    public ActionHandler(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    /** Replaces the block; a tracked lambda then reruns where it ran. */
    public final void update(Object newBlock) {
        if (newBlock == block) {
            return;
        }
        block = newBlock;
        if (tracked) {
            for (RestartScope scope : scopes) {
                scope.invalidate();
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        final int changed = (Integer) second;
        composer.startRestartGroup(key);
        if (tracked && !scopes.contains(composer.currentScope())) {
            scopes.add(composer.currentScope());
        }
        int dirty = changed | (composer.changed(this) ? 4 : 2);
        Object result = ((Function2) block).invoke(composer, dirty);
        RestartScope scope = composer.endRestartGroup();
        scope.updateBlock = (nextComposer, force) -> invoke(nextComposer, changed | 1);
        return result;
    }

    /** A composable lambda with a receiver scope (a row's, column's or box's content). */
    @Override
    public final Object invoke(Object scope, Object first, Object second) {
        UiComposer composer = (UiComposer) first;
        final int changed = (Integer) second;
        composer.startRestartGroup(key);
        if (tracked && !scopes.contains(composer.currentScope())) {
            scopes.add(composer.currentScope());
        }
        int dirty = changed | (composer.changed(this) ? 32 : 16);
        Object result = ((Function3) block).invoke(scope, composer, dirty);
        RestartScope restart = composer.endRestartGroup();
        restart.updateBlock = (nextComposer, force) -> invoke(scope, nextComposer, changed | 1);
        return result;
    }
}
