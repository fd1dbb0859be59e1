/** Stands for androidx.media3.exoplayer.v_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.exoplayer;

public class v_2 {
    public v_2(int p0, int p1) {
    }
}
