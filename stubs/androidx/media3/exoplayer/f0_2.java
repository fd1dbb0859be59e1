/** Stands for androidx.media3.exoplayer.f0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.exoplayer;

public class f0_2 {
    public f0_2(Object p0, int p1) {
    }
}
