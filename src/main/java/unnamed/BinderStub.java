/*
 * Abstract Binder base that also implements ServiceInterface, with a default code of zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements ServiceInterface {
   public static final int defaultCode = 0;
}
