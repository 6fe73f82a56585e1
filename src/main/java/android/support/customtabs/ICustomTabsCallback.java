/*
 * Receives incoming Binder transactions for the custom-tabs callback interface and turns each one
 * into a call on the receiving object. onTransact checks the interface token and reads the
 * arguments in the order the caller wrote them. It then casts the stub to h; when h's field b is
 * set, codes 2 to 6 pass a new c, d, e_2, f or g holding those arguments to h's a.post. Code 7
 * instead asks b.b() for a Bundle and writes it into the reply. asInterface returns the local stub
 * for an in-process binder and wraps any other binder in a Proxy.
 */
package android.support.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import m.d.a.b_2;
import m.d.a.c;
import m.d.a.d;
import m.d.a.e_2;
import m.d.a.f;
import m.d.a.g;
import m.d.a.h;

public interface ICustomTabsCallback extends IInterface {

    /**
     * Extends Binder so the system can deliver transactions to onTransact; every handled code
     * casts this to h, so a concrete subclass that is not an h fails with ClassCastException.
     */
    public static abstract class Stub extends Binder implements ICustomTabsCallback {


        /**
         * Caller-side wrapper that only keeps the remote binder; it adds no transaction methods of
         * its own.
         */
        public static class Proxy implements ICustomTabsCallback {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }
        }

        /**
         * Returns true for every code it handles, including code 1598968902, whose reply carries
         * only the descriptor string; unknown codes go to Binder's default handling.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1598968902) {
                Bundle _arg0;
                switch (code) {
                    case 2:
                        Bundle bundle;
                        // Throws SecurityException when the parcel's interface token differs, so
                        // nothing is read from a mismatched parcel.
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        int _arg02 = data.readInt();
                        // A leading int marks whether a Bundle follows: 0 means null, any other
                        // value means the Bundle is read next from the parcel.
                        if (data.readInt() != 0) {
                            bundle = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            bundle = null;
                        }
                        // When b is null the event is dropped, yet the reply still reports no
                        // exception, so the caller cannot tell.
                        h h1 = (h) this;
                        b_2 cb = h1.b;
                        if (cb != null) {
                            h1.a.post(new c(h1, _arg02, bundle));
                        }
                        reply.writeNoException();
                        return true;
                    case 3:
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        String _arg03 = data.readString();
                        if (data.readInt() != 0) {
                            _arg0 = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            _arg0 = null;
                        }
                        h h12 = (h) this;
                        b_2 cb2 = h12.b;
                        if (cb2 != null) {
                            h12.a.post(new d(h12, _arg03, _arg0));
                        }
                        reply.writeNoException();
                        return true;
                    case 4:
                        Bundle bundle2;
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        if (data.readInt() != 0) {
                            bundle2 = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            bundle2 = null;
                        }
                        h h13 = (h) this;
                        b_2 cb3 = h13.b;
                        if (cb3 != null) {
                            h13.a.post(new e_2(h13, bundle2));
                        }
                        reply.writeNoException();
                        return true;
                    case 5:
                        Bundle bundle3;
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        String _arg04 = data.readString();
                        if (data.readInt() != 0) {
                            bundle3 = Bundle.CREATOR.createFromParcel(data);
                        } else {
                            bundle3 = null;
                        }
                        h h14 = (h) this;
                        b_2 cb4 = h14.b;
                        if (cb4 != null) {
                            h14.a.post(new f(h14, _arg04, bundle3));
                        }
                        reply.writeNoException();
                        return true;
                    case 6:
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        int _arg05 = data.readInt();
                        // Reads must follow the writer's order exactly: int, Uri flag and Uri,
                        // boolean as an int, then Bundle flag and Bundle; any shift would misread
                        // every later field.
                        Uri _arg1 = data.readInt() != 0 ? Uri.CREATOR.createFromParcel(data) : null;
                        boolean _arg2 = data.readInt() != 0;
                        Bundle bundle4 = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
                        h h15 = (h) this;
                        b_2 cb5 = h15.b;
                        if (cb5 != null) {
                            h15.a.post(new g(h15, _arg05, _arg1, _arg2, bundle4));
                        }
                        reply.writeNoException();
                        return true;
                    case 7:
                        data.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                        // The callback name and its arguments are read but not used.
                        data.readString();
                        if (data.readInt() != 0) {
                            Bundle.CREATOR.createFromParcel(data);
                        }
                        h h16 = (h) this;
                        Bundle result;
                        b_2 cb7 = h16.b;
                        if (cb7 != null) {
                            // Unlike codes 2 to 6, this one calls b.b() directly during the
                            // transaction so that its Bundle can go into the reply.
                            result = cb7.b();
                        } else {
                            result = null;
                        }
                        reply.writeNoException();
                        // The reply mirrors the request format: after writeNoException comes 1
                        // followed by the Bundle, or 0 when there is no result, including when b
                        // is null.
                        if (result != null) {
                            reply.writeInt(1);
                            result.writeToParcel(reply, 1);
                        } else {
                            reply.writeInt(0);
                        }
                        return true;
                    default:
                        return super.onTransact(code, data, reply, flags);
                }
            } else {
                reply.writeString("android.support.customtabs.ICustomTabsCallback");
                return true;
            }
        }

        /**
         * attachInterface lets queryLocalInterface return this object when the binder is used in
         * the same process.
         */
        public Stub() {
            attachInterface(this, "android.support.customtabs.ICustomTabsCallback");
        }

        /**
         * Returns null for a null binder. A binder whose local interface under this descriptor
         * implements ICustomTabsCallback is returned as is; any other binder gets a new Proxy on
         * each call.
         */
        public static ICustomTabsCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("android.support.customtabs.ICustomTabsCallback");
            if (iin == null || !(iin instanceof ICustomTabsCallback)) {
                return new Proxy(obj);
            }
            return (ICustomTabsCallback) iin;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
