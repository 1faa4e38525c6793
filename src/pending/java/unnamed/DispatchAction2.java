/*
 * One function whose behaviour is picked by the id byte: 0 returns a new ObserverAction for the
 * owner with code 5, 1 toggles the owner's cursor state, and any other id dismisses the owner. Ids
 * other than 0 return Unit.
 */
package unnamed;

public final class DispatchAction2 implements Function1 {
    public final byte id;
    public final ActionOwner owner;

    public DispatchAction2(ActionOwner actionOwner, byte b) {
        this.id = b;
        this.owner = actionOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                ChangeEvent changeEvent = (ChangeEvent) obj;
                return new ObserverAction(this.owner, (byte) 5);
            case 1:
                InfiniteDuration infiniteDuration = (InfiniteDuration) obj;
                ActionOwner actionOwner = this.owner;
                CursorState cursorState = (CursorState) actionOwner.state.getValue();
                CursorState cursorState2 = CursorState.Cursor;
                // Cursor becomes None; None or any other state becomes Cursor.
                actionOwner.setState(cursorState == cursorState2 ? CursorState.None : cursorState2);
                break;
            default:
                Throwable th = (Throwable) obj;
                this.owner.dismiss();
                break;
        }
        return Unit.INSTANCE;
    }
}
