/** Stands for androidx.media3.exoplayer.o0 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.exoplayer;

public class o0 {
    public o0(Object p0, int p1, long p2) {
    }
}
