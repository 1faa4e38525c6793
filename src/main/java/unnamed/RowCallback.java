package unnamed;

/**
 * The list content of ScreenContent kind 1 (with the selection state and the Context); its body
 * is in no file, so this plain type adds no rows.
 */
public final class RowCallback implements ActionTarget {
    public final MutableState selected;
    public final android.content.Context context;
    public final byte kind;

    public RowCallback(MutableState selected, android.content.Context context, byte kind) {
        this.selected = selected;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object apply(Object scope) {
        return kotlin.Unit.INSTANCE;
    }
}
