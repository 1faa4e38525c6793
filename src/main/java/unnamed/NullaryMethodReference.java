package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import online.lanvetro.ter.ui.TerHomeActivity;

/**
 * A method reference without arguments, kept as a Kotlin function reference so that two
 * references to the same method of the same receiver are equal. The byte picks the method:
 * 14 is TerHomeActivity.openVpnSettings(), 15 TerHomeActivity.askNotifications().
 * Other names callers used: MethodRefLambda.
 */
public final class NullaryMethodReference extends FunctionReferenceImpl implements Callback2 {
    public final byte kind;

    public NullaryMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 14:
                ((TerHomeActivity) getBoundReceiver()).openVpnSettings();
                return kotlin.Unit.INSTANCE;
            case 15:
                ((TerHomeActivity) getBoundReceiver()).askNotifications();
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no method for reference " + kind);
        }
    }
}
