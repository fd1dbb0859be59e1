/** Stands for com.google.android.gms.internal.fido.t_2, protobuf-lite's GeneratedMessageLite.Builder inside Play services FIDO (stand-in: the default instance a, and b, a new message made through its NEW_MUTABLE_INSTANCE method n(4)). */
package com.google.android.gms.internal.fido;

public class t_2 {
    public final v_2 a;
    public v_2 b;

    public t_2(v_2 defaultInstance) {
        this.a = defaultInstance;
        this.b = (v_2) defaultInstance.n(4);
    }
}
