/*
 * Holds the suspended state of TerSupportWorker.doWork, namely the context, preferences, result
 * and a state label. When resumed, it stores the result and calls doWork again with itself, so the
 * worker continues from that state.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import online.lanvetro.ter.support.TerSupportWorker;

public final class TerSupportWorkerContinuation extends bl0 {
    public Context context;
    public SharedPreferences preferences;
    public Object result;
    public int label;
    public final TerSupportWorker worker;

    public TerSupportWorkerContinuation(TerSupportWorker terSupportWorker, bl0 completion) {
        super(completion);
        this.worker = terSupportWorker;
    }

    @Override
    public final Object w(Object result) {
        // Stored first so that doWork can read the resumed value.
        this.result = result;
        // Flag the call as a resumption before re-entering the worker.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
