package unnamed;

import online.lanvetro.ter.ui.TerHomeActivity;

/**
 * A method reference without arguments; two references to the same method of the same receiver
 * are equal. The byte picks the method:
 * 14 is TerHomeActivity.openVpnSettings(), 15 TerHomeActivity.askNotifications().
 * Other names callers used: MethodRefLambda.
 */
public final class NullaryMethodReference implements Callback2 {
    public final Object receiver;
    public final byte kind;

    public NullaryMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                ((TerHomeActivity) receiver).openVpnSettings();
                return kotlin.Unit.INSTANCE;
            case 15:
                ((TerHomeActivity) receiver).askNotifications();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no method for reference " + kind);
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NullaryMethodReference && ((NullaryMethodReference) other).receiver == receiver
                && ((NullaryMethodReference) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + kind;
    }
}
