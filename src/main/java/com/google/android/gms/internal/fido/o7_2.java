/*
 * Mutable holder with a p7_2 reference b and a flag a that starts false.
 */
package com.google.android.gms.internal.fido;

public final class o7_2 {
    public p7_2 b;
    public boolean a = false;
}
