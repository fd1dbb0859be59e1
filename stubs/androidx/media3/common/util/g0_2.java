/** Stands for androidx.media3.common.util.g0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.util;

public class g0_2 {
    public g0_2() {
    }

    public static <R> R a() {
        throw new UnsupportedOperationException("stand-in: g0_2.a");
    }
}
