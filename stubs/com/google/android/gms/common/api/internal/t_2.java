/** Stands for com.google.android.gms.common.api.internal.t_2 (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.api.internal;

public class t_2 {
    public t_2() {
    }

    public static Object q0;
}
