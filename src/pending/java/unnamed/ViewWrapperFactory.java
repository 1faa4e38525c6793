/*
 * One-argument factory that casts its argument to View and returns a new Database built from it.
 * The shared viewFactory instance describes that constructor to ii1 by owner class, name and
 * signature.
 */
package unnamed;

import android.view.View;

public final class ViewWrapperFactory extends ii1 implements jh1 {
    public static final ViewWrapperFactory viewFactory = new ViewWrapperFactory(1, Database.class, "<init>", "<init>(Landroid/view/View;)V", 0);

    @Override
    public final Object j(Object obj) {
        View view = (View) obj;
        return new Database(view);
    }

    public ViewWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
