/** Stands for androidx.media3.exoplayer.audio.w_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.exoplayer.audio;

public class w_2 {
    public w_2(int p0) {
    }
}
