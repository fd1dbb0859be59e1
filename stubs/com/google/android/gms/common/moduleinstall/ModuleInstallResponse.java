/** Stands for com.google.android.gms.common.moduleinstall.ModuleInstallResponse, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallResponse {
    public ModuleInstallResponse(int p0, boolean p1) {
    }
}
