/** Stands for androidx.media3.exoplayer.k1_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.exoplayer;

public class k1_2 {
    public k1_2() {
    }

    public Object e;
}
