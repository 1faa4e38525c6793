/*
 * Enumerates the two loop modes, Restart and Reverse.
 */
package unnamed;

public enum LoopMode {
    Restart,
    Reverse
}
