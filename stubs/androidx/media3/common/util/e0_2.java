/** Stands for androidx.media3.common.util.e0_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.common.util;

public class e0_2 {
    public e0_2() {
    }

    public static <R> R a() {
        throw new UnsupportedOperationException("stand-in: e0_2.a");
    }
}
