/** Stands for androidx.media3.exoplayer.y0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.exoplayer;

public class y0_2 {
    public y0_2(Object p0, String p1, Object p2, int p3) {
    }
}
