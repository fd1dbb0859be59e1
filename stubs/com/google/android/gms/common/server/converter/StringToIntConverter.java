/** Stands for com.google.android.gms.common.server.converter.StringToIntConverter, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.server.converter;

public class StringToIntConverter {
    public StringToIntConverter(int p0, Object p1) {
    }

    public static Object CREATOR;
}
