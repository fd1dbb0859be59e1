/** Stands for com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.moduleinstall.internal;

public class ApiFeatureRequest {
    public ApiFeatureRequest(Object p0, boolean p1, String p2, String p3) {
    }
}
