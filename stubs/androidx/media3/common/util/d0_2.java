/** Stands for androidx.media3.common.util.d0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.util;

public class d0_2 {
    public d0_2() {
    }

    public static <R> R a() {
        throw new UnsupportedOperationException("stand-in: d0_2.a");
    }
}
