package unnamed;

/** The accessibility role of a clickable node (0 button, 2 switch). */
public final class RoleSpec {
    public final int value;

    public RoleSpec(int value) {
        this.value = value;
    }
}
