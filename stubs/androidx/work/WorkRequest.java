/*
 * Stand-in for androidx.work.WorkRequest, one request to run a worker, made by its Builder. The
 * builder's workSpec is the spec the request is built from; callers set its constraints there.
 * The request keeps the builder's tags.
 */
package androidx.work;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import androidx.work.impl.model.WorkSpec;

public abstract class WorkRequest {
    public final WorkSpec workSpec;
    public final Set<String> tags;

    protected WorkRequest(WorkSpec workSpec, Set<String> tags) {
        this.workSpec = workSpec;
        this.tags = new LinkedHashSet<>(tags);
    }

    public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> {
        public WorkSpec workSpec;

        public final Set<String> tags = new LinkedHashSet<>();

        protected Builder(WorkSpec workSpec) {
            this.workSpec = workSpec;
        }

        @SuppressWarnings("unchecked")
        public final B setInitialDelay(long duration, TimeUnit timeUnit) {
            workSpec.initialDelay = timeUnit.toMillis(duration);
            return (B) this;
        }

        public final Set<String> getTags() {
            return tags;
        }

        protected abstract W buildInternal();

        public final W build() {
            return buildInternal();
        }
    }
}
