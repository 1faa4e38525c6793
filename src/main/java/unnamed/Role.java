package unnamed;

/** A plain type of AppUiUtils' and BuildersKt's library bodies (public: BuildersKtTypes.kt names it). */
public final class Role {
    public int value;

    public Role() {
    }

    /** BuildersKt's clickable rows. */
    public Role(int value) {
        this.value = value;
    }
}
