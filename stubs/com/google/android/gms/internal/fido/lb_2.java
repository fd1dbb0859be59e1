/** Stands for com.google.android.gms.internal.fido.lb_2, Flogger's PlatformProvider as shaded into Play services FIDO (stand-in: a = the default platform). */
package com.google.android.gms.internal.fido;

public class lb_2 {
    public static final gb_2 a = new kb_2();
}
