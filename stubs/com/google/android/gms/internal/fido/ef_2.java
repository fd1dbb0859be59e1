/** Stands for com.google.android.gms.internal.fido.ef_2, a Play services FIDO class whose static field a its users read only to force its initialization (stand-in: a = 0). */
package com.google.android.gms.internal.fido;

public class ef_2 {
    public static final int a = 0;
}
