/*
 * Exposes a wr2 state together with a boolean readiness check.
 */
package unnamed;

public interface StatusSource {
    wr2 getState();

    boolean isReady();
}
