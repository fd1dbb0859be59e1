/** Stands for com.google.android.gms.fido.common.Transport, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.fido.common;

public class Transport {
    public Transport() {
    }

    public static Object CREATOR;

    public static <R> R fromString(String p0) throws fidotransport.UnsupportedTransportException {
        throw new UnsupportedOperationException("stand-in: Transport.fromString");
    }
}
