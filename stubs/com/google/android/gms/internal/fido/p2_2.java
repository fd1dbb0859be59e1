/** Stands for com.google.android.gms.internal.fido.p2_2, Play services' phenotype flag state, whose static field j its users read only to force its initialization (stand-in: j = a plain lock object). */
package com.google.android.gms.internal.fido;

public class p2_2 {
    public static final Object j = new Object();
}
