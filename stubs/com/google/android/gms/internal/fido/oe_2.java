/** Stands for com.google.android.gms.internal.fido.oe_2, Guava's InterruptibleTask as shaded into Play services FIDO (stand-in: run calls c unless d says the future is done, then hands the result to e or the failure to f; a = toPendingString). */
package com.google.android.gms.internal.fido;

public abstract class oe_2 implements Runnable {
    public oe_2() {
    }

    public abstract String a();

    public abstract Object c() throws Exception;

    public abstract boolean d();

    public abstract void e(Object result);

    public abstract void f(Throwable failure);

    @Override
    public final void run() {
        if (d()) {
            return;
        }
        Object result;
        try {
            result = c();
        } catch (Throwable failure) {
            f(failure);
            return;
        }
        e(result);
    }
}
