/** Stands for androidx.media3.exoplayer.y0_2, a media3 class under an R8 name (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.media3.exoplayer;

public class y0_2 {
    public y0_2(Object p0, String p1, Object p2, int p3) {
    }
}
