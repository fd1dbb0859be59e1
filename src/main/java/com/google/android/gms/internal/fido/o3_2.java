/*
 * t_2 subclass that only passes its v_2 message to the superclass.
 */
package com.google.android.gms.internal.fido;

public final class o3_2 extends t_2 {
    public o3_2(v_2 message) {
        super(message);
    }
}
