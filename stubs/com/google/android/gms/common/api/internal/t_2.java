/** Stands for com.google.android.gms.common.api.internal.t_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.api.internal;

public class t_2 {
    public t_2() {
    }

    /** The connection whose failure is reported (TaskRunnable kind 5: sign-in required). */
    public j_2 q0;
}
