/** Stands for com.google.android.gms.signin.internal.zag (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.signin.internal;

public class zag {
    public zag(String p0, Object p1) {
    }
}
