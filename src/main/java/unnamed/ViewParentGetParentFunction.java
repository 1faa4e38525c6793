/*
 * Singleton function object that maps a ViewParent to its own parent, moving up a view hierarchy
 * one level per call.
 */
package unnamed;

import android.view.ViewParent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ViewParentGetParentFunction extends FunctionReferenceImpl implements Function1 {
    public static final ViewParentGetParentFunction INSTANCE = new ViewParentGetParentFunction(1, ViewParent.class, "getParent", "getParent()Landroid/view/ViewParent;", 0);

    @Override
    public final Object invoke(Object value) {
        ((ViewParent) value).getClass();
        return ((ViewParent) value).getParent();
    }

    public ViewParentGetParentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
