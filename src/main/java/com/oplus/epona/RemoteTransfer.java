/*
 * Binder interface that passes a Request to another process, either synchronously, with send
 * returning a Response, or through sendWithCallback, which hands over a TransferCallback for the
 * result. Stub is the receiving side: it unmarshals incoming transactions and calls the subclass's
 * send or sendWithCallback. Proxy is the calling side and marshals the same layout into a
 * transaction on the remote binder. Both sides share the descriptor string and transaction codes 1
 * for send and 2 for sendWithCallback, and each nullable Parcelable is preceded by an int flag, 1
 * when present and 0 when null.
 */
package com.oplus.epona;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteTransfer extends IInterface {
    public static abstract class Stub extends Binder implements RemoteTransfer {
        private static final String DESCRIPTOR = "com.oplus.epona.IRemoteTransfer";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the object itself when the binder is local and implements RemoteTransfer, so
         * in-process calls skip parceling. Any other binder is wrapped in a Proxy, and a null
         * binder gives null.
         */
        public static RemoteTransfer asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(DESCRIPTOR);
            return (queryLocalInterface == null || !(queryLocalInterface instanceof RemoteTransfer))
                    ? new Proxy(binder) : (RemoteTransfer) queryLocalInterface;
        }

        public static RemoteTransfer getDefaultImpl() {
            return Proxy.defaultImpl;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Apart from codes 1 and 2, one fixed code is answered by writing the descriptor. Any
            // other code falls through to Binder's default handling.
            if (code != 1598968902) {
                Request request = null;
                if (code != 1) {
                    if (code != 2) {
                        return super.onTransact(code, data, reply, flags);
                    }
                    // enforceInterface rejects a transaction whose interface token does not match
                    // DESCRIPTOR before any argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        request = Request.CREATOR.createFromParcel(data);
                    }
                    // The callback binder is read after the request, matching the write order in
                    // Proxy.sendWithCallback. A null binder becomes a null callback.
                    sendWithCallback(request, TransferCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                } else {
                    data.enforceInterface(DESCRIPTOR);
                    if (data.readInt() != 0) {
                        request = Request.CREATOR.createFromParcel(data);
                    }
                    Response send = send(request);
                    reply.writeNoException();
                    // Reply layout is a no-exception header, then either 1 followed by the
                    // Response or 0 for null. Proxy.send reads it back in that order.
                    if (send != null) {
                        reply.writeInt(1);
                        send.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
            } else {
                reply.writeString(DESCRIPTOR);
                return true;
            }
        }

        public static class Proxy implements RemoteTransfer {
            /**
             * Fallback used only when transact returns false, in which case both proxy methods
             * repeat the call on it instead of reading the reply. It is null unless something
             * assigns it.
             */
            public static RemoteTransfer defaultImpl;
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public Response send(Request request) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.oplus.epona.IRemoteTransfer");
                    if (request != null) {
                        obtain.writeInt(1);
                        request.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // If transact returns false and no default implementation is set, execution
                    // continues and the reply is read as usual.
                    if (!this.remote.transact(1, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().send(request);
                    }
                    // readException rethrows any exception the remote side wrote into the reply.
                    // Only after that are the presence flag and the Response read.
                    obtain2.readException();
                    return obtain2.readInt() != 0 ? Response.CREATOR.createFromParcel(obtain2) : null;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public void sendWithCallback(Request request, TransferCallback transferCallback) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.oplus.epona.IRemoteTransfer");
                    if (request != null) {
                        obtain.writeInt(1);
                        request.writeToParcel(obtain, 0);
                    } else {
                        obtain.writeInt(0);
                    }
                    // A null callback is sent as a null binder, which Stub.asInterface on the
                    // receiving side turns back into null.
                    obtain.writeStrongBinder(transferCallback != null ? transferCallback.asBinder() : null);
                    if (!this.remote.transact(2, obtain, obtain2, 0) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().sendWithCallback(request, transferCallback);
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

    Response send(Request request) throws RemoteException;

    void sendWithCallback(Request request, TransferCallback transferCallback) throws RemoteException;
}
