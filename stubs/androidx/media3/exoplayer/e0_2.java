/** Stands for androidx.media3.exoplayer.e0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.exoplayer;

public class e0_2 {
    public e0_2() {
    }

    public static <R> R h(Object p0) {
        throw new UnsupportedOperationException("stand-in: e0_2.h");
    }
}
