/** Stands for androidx.media3.common.util.t0_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.util;

public class t0_2 {
    public t0_2() {
    }

    public Object d;

    public Object e;
}
