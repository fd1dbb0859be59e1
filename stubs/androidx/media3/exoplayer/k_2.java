/** Stands for androidx.media3.exoplayer.k_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.exoplayer;

public class k_2 extends RuntimeException {
    public k_2(int p0, Exception p1, int p2, String p3, int p4, Object p5, int p6, Object p7, boolean p8) {
    }
}
