/*
 * Pairs two maps, forward and backward, and rejects null for either one through the getClass calls
 * in the constructor.
 */
package unnamed;

import java.util.Map;

public final class DualMapHolder implements ck1 {
    public final Map forward;
    public final Map backward;

    public DualMapHolder(Map forward, Map backward) {
        forward.getClass();
        backward.getClass();
        this.forward = forward;
        this.backward = backward;
    }
}
