/** Stands for com.google.android.gms.common.Feature (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common;

public class Feature {
    public Feature(String p0, int p1, long p2, boolean p3) {
    }

    public static Object CREATOR;
}
