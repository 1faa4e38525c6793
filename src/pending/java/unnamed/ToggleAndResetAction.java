/*
 * Runs one of two state updates chosen by kind, and returns Unit either way.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

public final class ToggleAndResetAction implements Action {
    public final byte kind;
    public final MutableState toggleState;
    public final MutableState editorState;

    public ToggleAndResetAction(MutableState toggleState, MutableState editorState, byte kind) {
        this.kind = kind;
        this.toggleState = toggleState;
        this.editorState = editorState;
    }

    @Override
    public final Object execute() {
        switch (kind) {
            // Kind 0 flips the boolean and then reports the new value to the callback held in
            // editorState, if one is set.
            case 0: {
                this.toggleState.setValue(!(Boolean) this.toggleState.getValue());
                ToggleCallback callback = (ToggleCallback) this.editorState.getValue();
                if (callback != null) {
                    callback.onToggled((Boolean) this.toggleState.getValue());
                }
                return Unit.INSTANCE;
            }
            // Any other kind appends an empty string to the first list and a fresh random UUID
            // string to the second, so both lists grow by one entry together.
            default:
                this.toggleState.setValue(ListUtils2.plus((List) this.toggleState.getValue(), ""));
                this.editorState.setValue(ListUtils2.plus((List) this.editorState.getValue(), UUID.randomUUID().toString()));
                return Unit.INSTANCE;
        }
    }
}
