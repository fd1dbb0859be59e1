/** Stands for com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse (stand-in: members as the code names them; behaviour not reproduced). */
package com.google.android.gms.common.moduleinstall;

public class ModuleAvailabilityResponse {
    public ModuleAvailabilityResponse(boolean p0, int p1) {
    }
}
