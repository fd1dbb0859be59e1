/*
 * Chainable interface: a and c return a ga_2, and b takes a message and its arguments.
 */
package com.google.android.gms.internal.fido;

public interface ga_2 {
    ga_2 a();

    void b(String message, Object[] args);

    ga_2 c(Throwable cause);
}
