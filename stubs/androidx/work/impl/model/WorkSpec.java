/*
 * Stand-in for androidx.work.impl.model.WorkSpec, the stored description of one work: which
 * worker runs, how often, and under which constraints.
 */
package androidx.work.impl.model;

import androidx.work.Constraints;
import androidx.work.Data;

public final class WorkSpec {
    public final String workerClassName;
    public final long intervalDuration;
    public Constraints constraints;
    public Data input = new Data.Builder().build();
    public long initialDelay;

    public WorkSpec(String workerClassName, long intervalDuration) {
        this.workerClassName = workerClassName;
        this.intervalDuration = intervalDuration;
    }
}
