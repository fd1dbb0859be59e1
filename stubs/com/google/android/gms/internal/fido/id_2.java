/** Stands for com.google.android.gms.internal.fido.id_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class id_2 {
    public id_2() {
    }

    public <R> R b(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: id_2.b");
    }

    public <R> R cancel(boolean p0) {
        throw new UnsupportedOperationException("stand-in: id_2.cancel");
    }

    public <R> R f(Exception p0) {
        throw new UnsupportedOperationException("stand-in: id_2.f");
    }

    public <R> R get() {
        throw new UnsupportedOperationException("stand-in: id_2.get");
    }

    public <R> R get(long p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: id_2.get");
    }

    public <R> R isCancelled() {
        throw new UnsupportedOperationException("stand-in: id_2.isCancelled");
    }

    public <R> R isDone() {
        throw new UnsupportedOperationException("stand-in: id_2.isDone");
    }
}
