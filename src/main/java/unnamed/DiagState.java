package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Immutable snapshot of a diagnostic run: its steps and the done and running flags.
 */
public final class DiagState {
    public final List steps;
    public final boolean done;
    public final boolean running;

    /**
     * Bit 1 of $default swaps steps for an empty list and bit 4 clears running; done is always
     * false and bit 2 is ignored. Example: $default = 5 gives steps = an empty list, done =
     * false, running = false.
     */
    public DiagState(int $default, List steps) {
        this(
                ($default & 1) != 0 ? CollectionsKt.emptyList() : steps,
                false,
                ($default & 4) == 0);
    }

    /**
     * A set bit in mask keeps that field from s; a clear bit gives newSteps, done = true, running
     * = false. Example: mask = 1 keeps s.steps with done = true and running = false, while mask =
     * 7 copies all three fields of s.
     */
    public static DiagState copy(DiagState s, ArrayList newSteps, int mask) {
        List st = (mask & 1) != 0 ? s.steps : newSteps;
        boolean dn = (mask & 2) != 0 ? s.done : true;
        boolean rn = (mask & 4) != 0 ? s.running : false;
        return new DiagState(st, dn, rn);
    }

    public DiagState(List steps, boolean done, boolean running) {
        this.steps = steps;
        this.done = done;
        this.running = running;
    }

    /**
     * Never complete before done is set. Null or empty steps count as complete; otherwise every
     * element must be a DiagStep with status Ok.
     */
    public final boolean isComplete() {
        if (!this.done) return false;
        List<DiagStep> steps = this.steps;
        if (steps != null && !steps.isEmpty()) {
            for (DiagStep st : steps) {
                if (st.status != TaskStatus.Ok) return false;
            }
        }
        return true;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DiagState)) return false;
        DiagState d = (DiagState) o;
        if (!Equality.areEqual(steps, d.steps)) return false;
        if (done != d.done) return false;
        return running == d.running;
    }

    @Override
    public final int hashCode() {
        // Calls steps.hashCode() directly, so steps must be non-null here, unlike in isComplete.
        int h = (steps.hashCode() * 31 + Boolean.hashCode(done)) * 31;
        return Boolean.hashCode(running) + h;
    }

    @Override
    public final String toString() {
        return "DiagState(steps=" + steps + ", done=" + done + ", running=" + running + ")";
    }
}
