/*
 * Stand-in for androidx.work.WorkerParameters, what WorkManager hands a worker it creates: the
 * work's input data (empty when none was given).
 */
package androidx.work;

public final class WorkerParameters {
    final Data inputData;

    public WorkerParameters() {
        this(new Data.Builder().build());
    }

    public WorkerParameters(Data inputData) {
        this.inputData = inputData;
    }
}
