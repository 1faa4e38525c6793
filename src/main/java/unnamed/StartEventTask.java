package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Runs a start event's task (launched undispatched).
 * A plain type of ShareLinkImporter kind 11: only the members that the kind uses.
 */
public final class StartEventTask implements Function2<Object, Object, Object> {
    public final StartEvent event;

    public StartEventTask(StartEvent event) {
        this.event = event;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        event.task.invoke();
        return Unit.INSTANCE;
    }
}
