package unnamed;

import android.os.IBinder;

/**
 * asBinder returns whatever binder holds, which is null until assigned.
 */
public final class BinderWrapper implements RemoteInterface {
  public IBinder binder;

  @Override public IBinder asBinder() {
    return binder;
  }
}
