/** Stands for androidx.media3.common.audio.j_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.audio;

public class j_2 {
    public j_2(int p0, Object p1, Object p2) {
    }
}
