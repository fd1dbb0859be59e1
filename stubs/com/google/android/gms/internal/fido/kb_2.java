/** Stands for com.google.android.gms.internal.fido.kb_2, Flogger's default (system) platform as shaded into Play services FIDO (stand-in: a plain platform). */
package com.google.android.gms.internal.fido;

public class kb_2 extends gb_2 {
    public kb_2() {
    }
}
