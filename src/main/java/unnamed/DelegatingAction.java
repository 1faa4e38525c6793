/*
 * Adapts an Action0 to Callback2, with the byte code fixed at construction choosing what invoke
 * returns. Code 0 returns the delegate's result as a List, or an empty list when an
 * SSLPeerUnverifiedException escapes; codes 1 and 5 run the delegate and return Unit, and codes 2
 * to 4 run it and return true. Code 6 wraps the delegate in a ClampedRange without running it, and
 * any other code returns its result cast to Handler.
 */
package unnamed;

import android.os.Handler;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class DelegatingAction implements Callback2 {
    public final Action0 source;
    public final byte produce;

    public DelegatingAction(Action0 action, byte i) {
        this.produce = i;
        this.source = action;
    }

    @Override
    public final Object invoke() {
        byte b = this.produce;
        Unit unit = Unit.INSTANCE;
        Action0 action1 = this.source;

        switch (b) {
            case 0:
                try {
                    // The delegate may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List)action1.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    return CollectionsKt.emptyList();
                }
            case 1:
                action1.invoke();
                return unit;
            case 2:
                action1.invoke();
                return true;
            case 3:
                action1.invoke();
                return true;
            case 4:
                action1.invoke();
                return true;
            case 5:
                action1.invoke();
                return unit;
            case 6:
                return new ClampedRange(0, 0.0f, action1);
            default:
                 return (Handler)action1.invoke();

        }
    }
}
