/** Stands for androidx.media3.common.util.l0_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.util;

public class l0_2 {
    public l0_2() {
    }

    public Object a;

    public <R> R d(Object p0) {
        throw new UnsupportedOperationException("stand-in: l0_2.d");
    }
}
