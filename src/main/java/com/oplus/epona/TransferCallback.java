/*
 * Binder interface through which the receiving side returns a Response for a sendWithCallback
 * call, built like RemoteTransfer. Stub unmarshals transaction code 1 and calls onReceive, and
 * Proxy turns an onReceive call into that transaction on the remote binder. The Response follows
 * an int flag, 1 when present and 0 when null, so a null Response arrives as null.
 */
package com.oplus.epona;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TransferCallback extends IInterface {
    public static abstract class Stub extends Binder implements TransferCallback {
        private static final String DESCRIPTOR = "com.oplus.epona.ITransferCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A local binder that implements TransferCallback is returned as is, any other binder is
         * wrapped in a Proxy, and null yields null.
         */
        public static TransferCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof TransferCallback))
                    ? new Proxy(binder) : (TransferCallback) queryLocalInterface;
        }

        public static TransferCallback getDefaultImpl() {
            return Proxy.instance;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Code 1 carries onReceive, the one fixed code is answered with the descriptor, and
            // all other codes go to Binder's default handling.
            if (code != 1598968902) {
                if (code != 1) {
                    return super.onTransact(code, data, reply, flags);
                }
                data.enforceInterface(DESCRIPTOR);
                onReceive(data.readInt() != 0 ? Response.CREATOR.createFromParcel(data) : null);
                reply.writeNoException();
                return true;
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class Proxy implements TransferCallback {
            /**
             * Returned by getDefaultImpl. onReceive falls back to it only when transact returns
             * false, and it is null unless assigned elsewhere.
             */
            public static TransferCallback instance;
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void onReceive(Response response) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.oplus.epona.ITransferCallback");
                    if (response != null) {
                        obtain.writeInt(1);
                        response.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // Flags 0 make this a blocking call rather than one-way, so the caller waits
                    // for the reply and readException can rethrow an error the receiver reported.
                    if (!this.remote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onReceive(response);
                        return;
                    }
                    obtain2.readException();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }

    void onReceive(Response response) throws RemoteException;
}
