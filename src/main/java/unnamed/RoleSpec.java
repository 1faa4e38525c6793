package unnamed;

/** The accessibility role of a clickable element (0 button, 1 checkbox, 2 switch...). */
public final class RoleSpec {
    public final int value;

    public RoleSpec(int value) {
        this.value = value;
    }
}
