/*
 * Concrete t_2 subclass built around a given v_2 default instance.
 */
package com.google.android.gms.internal.fido;

public final class g5_2 extends t_2 {
    public g5_2(v_2 defaultInstance) {
        super(defaultInstance);
    }
}
