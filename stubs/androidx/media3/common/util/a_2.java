/** Stands for androidx.media3.common.util.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.util;

public class a_2 {
    public a_2() {
    }

    public static <R> R u(String p0, String p1) {
        throw new UnsupportedOperationException("stand-in: a_2.u");
    }
}
