/** Stands for com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.moduleinstall.internal;

public class ApiFeatureRequest {
    public ApiFeatureRequest(Object p0, boolean p1, String p2, String p3) {
    }
}
