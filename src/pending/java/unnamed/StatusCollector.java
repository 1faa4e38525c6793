/*
 * No-argument callback driven by borderSpec's anchors; kind, fixed by which constructor runs,
 * picks its behavior. Kind 0 asks confirmValueChange whether Hidden may be taken. If so, it
 * launches a StatusJob in the scope and attaches a completion handler holding the callback. Kind 1
 * reads the current anchor value: ordinal 1 runs the callback at once, ordinal 2 launches
 * StatusJob variant 4, and any other ordinal launches variant 5.
 */
package unnamed;

public final class StatusCollector implements Callback2 {
    public final TaskScope scope;
    public final byte kind;
    public final Callback2 callback;
    public final BorderSpec owner;

    public StatusCollector(BorderSpec borderSpec, TaskScope taskScope, Callback2 callback2) {
        this.kind = 0;
        this.owner = borderSpec;
        this.scope = taskScope;
        this.callback = callback2;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        VoidResult unit2 = VoidResult.INSTANCE;
        TaskScope taskScope = this.scope;
        Callback2 callback2 = this.callback;
        BorderSpec borderSpec = this.owner;
        switch (kind) {
            case 0:
                // When confirmValueChange returns false, nothing is launched and this call never
                // reaches the callback.
                if (((Boolean) ((Callback1) borderSpec.anchors.confirmValueChange).call(BooleanHolder.Hidden)).booleanValue()) {
                    ComposeUtils2.launch(taskScope, null, null, new StatusJob(borderSpec, null, (byte) 3), 3).onCompletion(new StatusCompletion(borderSpec, callback2, (byte) 0));
                }
                return unit2;
            default:
                // Only ordinal 1 runs the callback directly; the other two paths launch a job and
                // leave the callback untouched.
                int ordinal = ((BooleanHolder) ((MutableState2) borderSpec.anchors.currentValue).getValue()).ordinal();
                if (ordinal == 1) {
                    callback2.call();
                } else if (ordinal == 2) {
                    ComposeUtils2.launch(taskScope, null, null, new StatusJob(borderSpec, null, (byte) 4), 3);
                } else {
                    ComposeUtils2.launch(taskScope, null, null, new StatusJob(borderSpec, null, (byte) 5), 3);
                }
                return unit2;
        }
    }

    /**
     * The two constructors differ only in argument order: passing the callback before the scope
     * selects kind 1.
     */
    public StatusCollector(BorderSpec borderSpec, Callback2 callback2, TaskScope taskScope) {
        this.kind = 1;
        this.owner = borderSpec;
        this.callback = callback2;
        this.scope = taskScope;
    }
}
