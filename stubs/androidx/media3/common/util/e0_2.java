/** Stands for androidx.media3.common.util.e0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.util;

public class e0_2 {
    public e0_2() {
    }

    public static <R> R a() {
        throw new UnsupportedOperationException("stand-in: e0_2.a");
    }
}
