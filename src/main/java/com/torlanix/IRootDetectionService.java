/*
 * Declares a cross-process call that returns one boolean, isRooted. A service subclasses Stub and
 * implements isRooted. A client passes the IBinder it receives to asInterface and calls isRooted
 * on the result. In the same process that result is the Stub itself; otherwise it is a Proxy that
 * packs the call into a Parcel. onTransact on the service side unpacks it and writes the answer
 * back. Both sides must use the same DESCRIPTOR and transaction code.
 */
package com.torlanix;

/**
 * Binder interface of RootDetectionService, in the form the AIDL tool generates: the service
 * answers isRooted() from its own process.
 */
public interface IRootDetectionService extends android.os.IInterface {

    boolean isRooted() throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IRootDetectionService {
        /**
         * Written as the interface token by the Proxy and checked by enforceInterface, so both
         * processes must carry the same string.
         */
        private static final java.lang.String DESCRIPTOR = "com.torlanix.IRootDetectionService";
        /**
         * The first code available for user calls; the Proxy sends this value and onTransact
         * switches on it.
         */
        static final int TRANSACTION_isRooted = android.os.IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            // Registers this object under DESCRIPTOR, which is what lets queryLocalInterface in
            // asInterface find it within the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, else a proxy that transacts.
         */
        public static IRootDetectionService asInterface(android.os.IBinder obj) {
            // A null binder gives a null interface rather than a Proxy.
            if (obj == null) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Same process: calls go straight to the Stub with no parceling.
            if (iin instanceof IRootDetectionService) {
                return (IRootDetectionService) iin;
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                // The binder system's query for the interface name; the answer is the descriptor.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_isRooted:
                    // Throws SecurityException when the caller's token differs from DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    boolean result = this.isRooted();
                    // The no-exception header must come before the result, because the Proxy calls
                    // readException before readInt.
                    reply.writeNoException();
                    // The boolean travels as an int: true becomes 1, and the Proxy reads any
                    // non-zero value as true.
                    reply.writeInt(result ? 1 : 0);
                    return true;
                default:
                    // Codes this interface does not know fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IRootDetectionService {
            private final android.os.IBinder remote;

            Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public boolean isRooted() throws android.os.RemoteException {
                // Both parcels come from a pool and are recycled in the finally block, even when
                // transact or readException throws.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(TRANSACTION_isRooted, data, reply, 0);
                    // Rethrows on this side any exception the service wrote in place of the
                    // no-exception header.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
