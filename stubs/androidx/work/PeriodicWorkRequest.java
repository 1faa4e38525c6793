/*
 * Stand-in for androidx.work.PeriodicWorkRequest: a request to run a worker again every interval.
 */
package androidx.work;

import androidx.work.impl.model.WorkSpec;

import java.util.concurrent.TimeUnit;

public final class PeriodicWorkRequest extends WorkRequest {
    private PeriodicWorkRequest(Builder builder) {
        super(builder.workSpec, builder.tags);
    }

    public static final class Builder extends WorkRequest.Builder<Builder, PeriodicWorkRequest> {
        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit repeatIntervalTimeUnit) {
            // Keeps the interval exactly as given, whereas WorkManager raises any interval under
            // 15 minutes to 15.
            super(new WorkSpec(workerClass.getName(), repeatIntervalTimeUnit.toMillis(repeatInterval)));
        }

        @Override
        protected PeriodicWorkRequest buildInternal() {
            return new PeriodicWorkRequest(this);
        }
    }
}
