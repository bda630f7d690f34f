/*
 * Binder IPC contract for the reverse direction: a client implements it, and the push service
 * calls back with a JSON string and asks whether an activity is in the foreground. Both calls are
 * synchronous: Proxy waits for a reply parcel, and readException rethrows any exception the remote
 * side recorded. Stub.onTransact checks the token, unpacks the argument, runs the local method and
 * writes the result after writeNoException. The order of reads and writes on each side must mirror
 * the other exactly, or values are read from the wrong positions.
 */
package com.yy.pushsvc.services.outline.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPushUnreadCallback extends IInterface {
    String DESCRIPTOR = "com.yy.pushsvc.services.outline.aidl.IPushUnreadCallback";

    void callback(String jsonStr) throws RemoteException;

    boolean isActivityFrontGround() throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IPushUnreadCallback {
        /**
         * 所有功能类型起始
         */
        static final int TRANSACTION_callback = (IBinder.FIRST_CALL_TRANSACTION + 0);
        /**
         * Codes are fixed offsets from FIRST_CALL_TRANSACTION, so callback is +0 and
         * isActivityFrontGround is +1; both processes must use the same numbering.
         */
        static final int TRANSACTION_isActivityFrontGround = (IBinder.FIRST_CALL_TRANSACTION + 1);

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 
         * Cast an IBinder object into an com.yy.pushsvc.services.outline.aidl.IPushUnreadCallback interface,
         * generating a proxy if needed.
         */
        public static IPushUnreadCallback asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // A non-null result means the implementation is in this process, so it is called
            // directly with no parceling.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IPushUnreadCallback))) {
                return ((IPushUnreadCallback) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = DESCRIPTOR;
            // The token check rejects parcels written for another interface before any argument is
            // read.
            if ((code >= FIRST_CALL_TRANSACTION) && (code <= LAST_CALL_TRANSACTION)) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_callback: {
                    String _arg0;
                    // The string is read in the same position the Proxy wrote it, right after the
                    // token.
                    _arg0 = data.readString();
                    this.callback(_arg0);
                    // writeNoException must come before any result so that the Proxy's
                    // readException finds the status header first.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isActivityFrontGround: {
                    boolean _result = this.isActivityFrontGround();
                    reply.writeNoException();
                    // The boolean travels as an int, 1 for true and 0 for false; the Proxy treats
                    // any non-zero value as true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IPushUnreadCallback {
            private IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void callback(String jsonStr) throws RemoteException {
                Parcel _data = Parcel.obtain();
                // A reply parcel is needed here because, unlike the one-way service call, this
                // transaction waits for the other side.
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(jsonStr);
                    // Flag 0 makes the call block until the remote method returns.
                    mRemote.transact(Stub.TRANSACTION_callback, _data, _reply, 0);
                    // Rethrows an exception recorded by the remote writeNoException path;
                    // otherwise it consumes the status header.
                    _reply.readException();
                } finally {
                    // Both parcels return to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isActivityFrontGround() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isActivityFrontGround, _data, _reply, 0);
                    _reply.readException();
                    // Read after readException, matching the order writeNoException then writeInt
                    // on the Stub side.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }

    /**
     * Implementation with no effect: callback ignores its argument, isActivityFrontGround answers
     * false, and asBinder returns null.
     */
    class Default implements IPushUnreadCallback {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void callback(String jsonStr) throws RemoteException {
        }

        @Override
        public boolean isActivityFrontGround() throws RemoteException {
            return false;
        }
    }
}
