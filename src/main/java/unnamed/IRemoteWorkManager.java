/*
 * Binder interface offering three ways to dispatch work, by class name, by serialized arguments,
 * or both, each reporting through a RemoteWorkCallback; DESCRIPTOR is formed by replacing '$' with
 * '.'.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteWorkManager extends IInterface {
   String DESCRIPTOR = "androidx$work$multiprocess$IWorkManagerImpl".replace('$', '.');

   void dispatchByName(String workerClassName, RemoteWorkCallback callback) throws RemoteException;

   void dispatchSerialized(byte[] args, RemoteWorkCallback callback) throws RemoteException;

   void dispatchNamedSerialized(String workerClassName, byte[] args, RemoteWorkCallback callback) throws RemoteException;
}
