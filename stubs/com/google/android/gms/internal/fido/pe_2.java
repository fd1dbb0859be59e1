/** Stands for com.google.android.gms.internal.fido.pe_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.internal.fido;

public interface pe_2 {
    default void b(Runnable p0, java.util.concurrent.Executor p1) {
    }
}
