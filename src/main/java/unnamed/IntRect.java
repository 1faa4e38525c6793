package unnamed;

/** A plain type of AppUiUtils' and BuildersKt's library bodies (public: BuildersKtTypes.kt names it). */
public final class IntRect {
    /** The edges BuildersKt's coverage walk reads. */
    public int left;
    public int top;
    public int right;
    public int bottom;

    public IntRect(int left, int top, int right, int bottom) {
        throw AppUiUtilsTypes.noBody("IntRect");
    }
}
