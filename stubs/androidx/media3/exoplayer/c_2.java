/** Stands for androidx.media3.exoplayer.c_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.exoplayer;

public class c_2 {
    public c_2() {
    }

    public Object e;

    public Object g;
}
