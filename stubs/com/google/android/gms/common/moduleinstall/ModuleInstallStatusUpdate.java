/** Stands for com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallStatusUpdate {
    public ModuleInstallStatusUpdate(int p0, int p1, Long p2, Long p3, int p4) {
    }
}
