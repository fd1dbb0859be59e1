/** Stands for com.google.android.gms.internal.fido.zd_2, a Google Play services class (not served; no Play services here) (stand-in: Guava's AsyncFunction as shaded into Play services FIDO: a gives the future of the transformed value). */
package com.google.android.gms.internal.fido;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public interface zd_2 {
    pe_2 a(Object input) throws IOException, ExecutionException;
}
