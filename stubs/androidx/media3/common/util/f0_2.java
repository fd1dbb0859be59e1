/** Stands for androidx.media3.common.util.f0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.util;

public class f0_2 {
    public f0_2() {
    }

    public static <R> R a() {
        throw new UnsupportedOperationException("stand-in: f0_2.a");
    }
}
