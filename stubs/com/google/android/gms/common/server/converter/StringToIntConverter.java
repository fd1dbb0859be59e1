/** Stands for com.google.android.gms.common.server.converter.StringToIntConverter (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.server.converter;

public class StringToIntConverter {
    public StringToIntConverter(int p0, Object p1) {
    }

    public static Object CREATOR;
}
