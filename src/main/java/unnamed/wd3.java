/*
 * Declares one operation taking an argument and a zd3 callback, which may throw RemoteException.
 */
package unnamed;

import android.os.RemoteException;

public interface wd3 {
    void f(Object arg, zd3 callback) throws RemoteException;
}
