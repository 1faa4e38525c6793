package unnamed;

/**
 * The semantics of a node; kinds 5 and 10 make it a polite (0) or assertive (1) live region.
 * A plain type of FunctionDispatcher kind 5, 8 and 10: only the members it uses. Other name callers used: vr3, tr3.j.
 */
public class SemanticsReceiver {
    public int liveRegion = -1;

    public void setLiveRegion(int mode) {
        liveRegion = mode;
    }
}
