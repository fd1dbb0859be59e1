/** Stands for com.google.android.gms.internal.fido.gb_2, Flogger's Platform as shaded into Play services FIDO (stand-in: a = the platform classes fb_2 tries in order when no platform is provided). */
package com.google.android.gms.internal.fido;

public class gb_2 {
    public gb_2() {
    }

    public static final String[] a = {
        "com.google.android.gms.internal.fido.kb_2",
        "com.google.common.flogger.backend.google.GooglePlatform",
        "com.google.common.flogger.backend.system.DefaultPlatform"
    };
}
