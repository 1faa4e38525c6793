/*
 * A Task whose run calls execute on its ActionTarget; both switch branches make the same call, so
 * the stored type does not change the behavior.
 */
package unnamed;

public final class ActionDispatcher implements Task {
    public final byte type;
    public final ActionTarget target;

    public ActionDispatcher(ActionTarget target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        byte b = this.type;
        ActionTarget updateCommand = this.target;
        switch (b) {
            case 0:
                updateCommand.execute();
                return;
            default:
                updateCommand.execute();
                return;
        }
    }
}
