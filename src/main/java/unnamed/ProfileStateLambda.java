/*
 * Answers two questions about a profile edit state, chosen by the byte: whether it has unsaved
 * changes, or what its current snapshot is.
 */
package unnamed;

public final class ProfileStateLambda implements Callback2 {
    public final byte switchId;

    public ProfileStateLambda(ProfileEditState editState, byte b) {
        this.switchId = b;
        this.state = editState;
    }

    public final ProfileEditState state;

    @Override
    public final Object invoke() {
        byte b = switchId;
        final ProfileEditState editState = this.state;
        switch (b) {
            case 0:
                // True if any one of three checks holds: the current value differs from the
                // original, lastEdit holds anything other than Long.MIN_VALUE, or the dirty flag
                // is set.
                return Boolean.valueOf(!Equality.areEqual(editState.current.getValue(), editState.original()) || editState.lastEdit.longValue() != Long.MIN_VALUE || ((Boolean) editState.dirty.getValue()).booleanValue());
            default:
                return editState.snapshot();
        }
    }
}
