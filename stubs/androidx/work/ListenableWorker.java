/*
 * Stand-in for androidx.work.ListenableWorker, the base of the app's workers: it holds the
 * application context the worker runs in and the work's input data. Result stands for the outcome
 * a worker returns (a success with its output data).
 */
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context appContext;
    private final Data inputData;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext.getApplicationContext();
        this.inputData = workerParams.inputData;
    }

    public final Data getInputData() {
        return inputData;
    }

    public final Context getApplicationContext() {
        return appContext;
    }

    public abstract static class Result {
        public static Result success() {
            return new Success(new Data.Builder().build());
        }

        /** A success with output data (e.g. what the run counted). */
        public static Result success(Data outputData) {
            return new Success(outputData);
        }

        public static Result failure() {
            return new Failure();
        }

        public static Result retry() {
            return new Retry();
        }

        public static final class Success extends Result {
            private final Data outputData;

            Success(Data outputData) {
                this.outputData = outputData;
            }

            public Data getOutputData() {
                return outputData;
            }
        }

        public static final class Failure extends Result {
        }

        public static final class Retry extends Result {
        }
    }
}
