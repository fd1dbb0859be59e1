/** Stands for com.google.android.gms.common.api.ApiMetadata (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.api;

public class ApiMetadata {
    public ApiMetadata() {
    }

    public static Object CREATOR;
}
