/** Stands for androidx.media3.exoplayer.s_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.exoplayer;

public class s_2 {
    public s_2() {
    }

    public static Object a;
}
