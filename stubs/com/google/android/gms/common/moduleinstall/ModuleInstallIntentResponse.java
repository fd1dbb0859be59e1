/** Stands for com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.moduleinstall;

public class ModuleInstallIntentResponse {
    public ModuleInstallIntentResponse(Object p0) {
    }
}
