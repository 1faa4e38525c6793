/*
 * Adapts a settable IBinder field to the IInterface contract; asBinder returns whatever the field
 * holds, including null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements IInterface {
  public IBinder binder;

  @Override public IBinder asBinder() {
    return binder;
  }
}
