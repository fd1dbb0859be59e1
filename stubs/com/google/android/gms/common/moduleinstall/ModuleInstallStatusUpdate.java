/** Stands for com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallStatusUpdate {
    public ModuleInstallStatusUpdate(int p0, int p1, Long p2, Long p3, int p4) {
    }
}
