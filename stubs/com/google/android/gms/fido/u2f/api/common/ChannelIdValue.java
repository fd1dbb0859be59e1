/** Stands for com.google.android.gms.fido.u2f.api.common.ChannelIdValue (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.fido.u2f.api.common;

public class ChannelIdValue {
    public ChannelIdValue(int p0, String p1, String p2) {
    }

    public static Object CREATOR;
}
