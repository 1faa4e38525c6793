/*
 * Wraps a configuration object and gives out state and camera graphs built from it. The two state
 * getters read suppliers on the configuration under one shared lock and throw if the closed flag
 * is set. Graph creation builds a new component from the configuration's `c` part and the given
 * inputs, inside a named trace section.
 */
package unnamed;

import android.os.Trace;

public final class CameraPipe {
    public final ko0 config;
    public boolean closed;
    public final int id;
    public final Object lock;

    public CameraPipe(ko0 ko0Var) {
        this.config = ko0Var;
        // Takes the next value of a shared counter as this instance's id, which toString then
        // reports.
        this.id = so.b.incrementAndGet(e50.a);
        this.lock = new Object();
    }

    public final u60 getStreamState() {
        u60 streamState;
        // Holding the lock makes the closed check and the supplier read one step, so a concurrent
        // change of closed under the same lock cannot fall between them.
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            streamState = (u60) this.config.z.get();
        }
        return streamState;
    }

    public final n30 getCaptureState() {
        n30 captureState;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("Check failed.");
            }
            captureState = (n30) this.config.x.get();
        }
        return captureState;
    }

    public final d40 createGraph(v30 config, b40 threads) {
        // The section name is the fixed prefix plus a label derived from the graph config.
        // endSection in the finally block keeps begin and end paired even when building the graph
        // throws.
        String section = "CXCP#CameraGraph-" + i40.b(config.a);
        try {
            Trace.beginSection(section);
            ko0 component = this.config.c;
            xu1 xu = new xu1(config, threads, (byte) 16);
            return (d40) new io0(component, xu).s.get();
        } finally {
            Trace.endSection();
        }
    }

    @Override
    public final String toString() {
        return "CameraPipe-" + this.id;
    }
}
