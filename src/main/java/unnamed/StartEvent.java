package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A start event: its task runs undispatched in the holder's scope (StartEventTask).
 * A plain type of ShareLinkImporter kind 11: only the members that the kind uses.
 */
public final class StartEvent implements HookEvent {
    public final Function0 task;

    public StartEvent(Function0 task) {
        this.task = task;
    }
}
