/** Stands for com.google.android.gms.internal.fido.be, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class be {
    public be() {
    }

    public Object w0;

    public <R> R cancel(boolean p0) {
        throw new UnsupportedOperationException("stand-in: be.cancel");
    }

    public <R> R e(Object p0) {
        throw new UnsupportedOperationException("stand-in: be.e");
    }

    public <R> R f(Throwable p0) {
        throw new UnsupportedOperationException("stand-in: be.f");
    }

    public <R> R i(Object p0) {
        throw new UnsupportedOperationException("stand-in: be.i");
    }

    public <R> R isDone() {
        throw new UnsupportedOperationException("stand-in: be.isDone");
    }
}
