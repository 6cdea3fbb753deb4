package com.quatatec.keeplive;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The binder interface LocalService and RemoteService wake each other through (the form aidl generates).
 */
public interface KeepAliveAidl extends IInterface {
    void wakeUp(String title, String description, int iconRes) throws RemoteException;

    abstract class Stub extends Binder implements KeepAliveAidl {
        private static final String DESCRIPTOR = "com.quatatec.keeplive.KeepAliveAidl";
        static final int TRANSACTION_wakeUp = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** The local object in the same process, else a proxy that calls across processes. */
        public static KeepAliveAidl asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            return local instanceof KeepAliveAidl ? (KeepAliveAidl) local : new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != TRANSACTION_wakeUp) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            wakeUp(data.readString(), data.readString(), data.readInt());
            reply.writeNoException();
            return true;
        }

        private static final class Proxy implements KeepAliveAidl {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void wakeUp(String title, String description, int iconRes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(title);
                    data.writeString(description);
                    data.writeInt(iconRes);
                    remote.transact(TRANSACTION_wakeUp, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
