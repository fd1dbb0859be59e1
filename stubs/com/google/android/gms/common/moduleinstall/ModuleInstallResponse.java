/** Stands for com.google.android.gms.common.moduleinstall.ModuleInstallResponse (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallResponse {
    public ModuleInstallResponse(int p0, boolean p1) {
    }
}
