/** Stands for com.google.android.gms.internal.fido.i_2, a Google Play services class (not served; no Play services here) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package com.google.android.gms.internal.fido;

public class i_2 {
    public i_2() {
    }

    /** The CodedInputStreamReader wrapping this stream, once one was made. */
    public androidx.media3.common.util.d_2 c;
}
