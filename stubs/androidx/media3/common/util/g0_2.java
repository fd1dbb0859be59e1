/** Stands for androidx.media3.common.util.g0_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.util;

public class g0_2 {
    public g0_2() {
    }

    public static <R> R a() {
        throw new UnsupportedOperationException("stand-in: g0_2.a");
    }
}
