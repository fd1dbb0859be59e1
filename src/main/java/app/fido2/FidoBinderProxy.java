/*
 * Passes its IBinder, descriptor string and code unchanged to the superclass constructor and adds
 * no behaviour of its own.
 */
package app.fido2;

import android.os.IBinder;

public final class FidoBinderProxy extends com.google.android.gms.internal.fido.a_2 {
    public FidoBinderProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
