package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import online.lanvetro.ter.ui.TerHomeActivity;

/**
 * A one-argument method reference, kept as a Kotlin function reference so that two references to
 * the same method of the same receiver are equal. The byte picks the method:
 * 19 is TerHomeActivity.openPayPage(String), 21 ReportViewModel.setReportText(String).
 */
public final class UnaryMethodReference extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public UnaryMethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 19:
                ((TerHomeActivity) getBoundReceiver()).openPayPage((String) arg);
                return kotlin.Unit.INSTANCE;
            case 21:
                ((ReportViewModel) getBoundReceiver()).setReportText((String) arg);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("no method for reference " + kind);
        }
    }
}
