/** Stands for com.google.android.gms.common.api.Status (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.api;

public class Status {
    public Status() {
    }

    public static Object CREATOR;
}
