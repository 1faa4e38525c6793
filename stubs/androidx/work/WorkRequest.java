/*
 * Stand-in for androidx.work.WorkRequest, one request to run a worker, made by its Builder. The
 * builder's workSpec is the spec the request is built from; callers set its constraints there.
 */
package androidx.work;

import androidx.work.impl.model.WorkSpec;

public abstract class WorkRequest {
    public final WorkSpec workSpec;

    protected WorkRequest(WorkSpec workSpec) {
        this.workSpec = workSpec;
    }

    public abstract static class Builder<B extends Builder<B, W>, W extends WorkRequest> {
        public WorkSpec workSpec;

        protected Builder(WorkSpec workSpec) {
            this.workSpec = workSpec;
        }

        protected abstract W buildInternal();

        public final W build() {
            return buildInternal();
        }
    }
}
