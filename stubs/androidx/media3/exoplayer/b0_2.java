/** Stands for androidx.media3.exoplayer.b0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.exoplayer;

public class b0_2 {
    public b0_2() {
    }

    public Object a;
}
