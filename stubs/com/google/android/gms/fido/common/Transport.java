/** Stands for com.google.android.gms.fido.common.Transport (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.common;

public class Transport {
    public Transport() {
    }

    public static Object CREATOR;

    public static <R> R fromString(String p0) {
        throw new UnsupportedOperationException("stand-in: Transport.fromString");
    }
}
