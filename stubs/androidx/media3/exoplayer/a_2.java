/** Stands for androidx.media3.exoplayer.a_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.exoplayer;

public class a_2 {
    public a_2() {
    }

    public static <R> R n(int p0, int p1, int p2, int p3) {
        throw new UnsupportedOperationException("stand-in: a_2.n");
    }
}
