/*
 * Binder IPC contract with one call, which hands the service a callback object. Proxy writes the
 * interface token and the callback's binder into a parcel and sends it with FLAG_ONEWAY and no
 * reply parcel, so the caller neither waits nor sees remote exceptions. On the receiving side,
 * Stub.onTransact checks the token, turns the binder back into an IPushUnreadCallback and calls
 * setDispacthUnreadMsg. asInterface returns the local object when caller and service share a
 * process, and otherwise wraps the binder in a Proxy.
 */
package com.yy.pushsvc.services.outline.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPushSvcInterface extends IInterface {
    String DESCRIPTOR = "com.yy.pushsvc.services.outline.aidl.IPushSvcInterface";

    void setDispacthUnreadMsg(IPushUnreadCallback callback) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IPushSvcInterface {
        /**
         * 所有功能类型起始
         */
        static final int TRANSACTION_setDispacthUnreadMsg = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public Stub() {
            // Registering the descriptor here is what lets queryLocalInterface in asInterface find
            // this object for in-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 
         * Cast an IBinder object into an com.yy.pushsvc.services.outline.aidl.IPushSvcInterface interface,
         * generating a proxy if needed.
         */
        public static IPushSvcInterface asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface finds the object only when it lives in this process, so
            // in-process calls skip parceling entirely.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IPushSvcInterface))) {
                return ((IPushSvcInterface) iin);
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
            // Only user-defined codes carry the interface token; system codes such as
            // INTERFACE_TRANSACTION are sent without one, so enforcing the token on them would
            // fail.
            if ((code >= FIRST_CALL_TRANSACTION) && (code <= LAST_CALL_TRANSACTION)) {
                data.enforceInterface(descriptor);
            }
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_setDispacthUnreadMsg: {
                    IPushUnreadCallback _arg0;
                    // A null binder yields a null callback, which is passed on to
                    // setDispacthUnreadMsg unchanged.
                    _arg0 = IPushUnreadCallback.Stub.asInterface(data.readStrongBinder());
                    // No writeNoException follows because one-way calls have no reply for the
                    // caller to read.
                    this.setDispacthUnreadMsg(_arg0);
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        public static class Proxy implements IPushSvcInterface {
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
            public void setDispacthUnreadMsg(IPushUnreadCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongInterface(callback);
                    // The reply is null because a one-way transaction returns at once and never
                    // carries a reply.
                    mRemote.transact(Stub.TRANSACTION_setDispacthUnreadMsg, _data, null, FLAG_ONEWAY);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    /**
     * Implementation that does nothing: the call is ignored and asBinder returns null.
     */
    class Default implements IPushSvcInterface {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void setDispacthUnreadMsg(IPushUnreadCallback callback) throws RemoteException {
        }
    }
}
