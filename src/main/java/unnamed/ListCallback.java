package unnamed;

/** A drop-down's pick (ScreenContent kinds 6 and default): hands the picked value to the target. */
public final class ListCallback implements ActionTarget {
    public final ActionTarget target;
    public final byte kind;

    public ListCallback(ActionTarget target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return target.apply(value);
    }
}
