/** Stands for com.google.android.gms.internal.fido.a6_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public abstract class a6_2 extends java.io.OutputStream {
}
