package com.jht.engine.platsign;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Stand-in for the launcher's AIDL interface of its platform (registration) service: the members
 * that the app calls, for a service bound in the same process.
 */
public interface IPlatformService extends IInterface {
    String getCustomIsbn() throws RemoteException;

    String getSeries() throws RemoteException;

    String getFlashID() throws RemoteException;

    String getCertification() throws RemoteException;

    abstract class Stub extends Binder implements IPlatformService {
        private static final String DESCRIPTOR = "com.jht.engine.platsign.IPlatformService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPlatformService asInterface(IBinder obj) {
            return obj == null ? null : (IPlatformService) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
