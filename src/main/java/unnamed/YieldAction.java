package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * What a superseding request's job does on completion for the request it replaced.
 * A plain type of ShareLinkImporter kind 14: only the members that the kind uses.
 */
public final class YieldAction implements Function1<Throwable, Unit> {
    public final Object target;
    public final byte kind;

    public YieldAction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    /** 20: the dropped request's job ends with the one that replaced it; 21: so does a pruned view's. */
    @Override
    public Unit invoke(Throwable cause) {
        Job job = kind == 20 ? (Job) target : ((ViewRequest) target).job;
        job.cancel(null);
        return Unit.INSTANCE;
    }
}
