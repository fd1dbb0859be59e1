/** Stands for androidx.media3.common.util.a0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.media3.common.util;

public class a0_2 {
    public a0_2() {
    }

    public Object a;

    public Object b;

    public <R> R a() {
        throw new UnsupportedOperationException("stand-in: a0_2.a");
    }

    public static <R> R E(int p0) {
        throw new UnsupportedOperationException("stand-in: a0_2.E");
    }

    public static <R> R w() {
        throw new UnsupportedOperationException("stand-in: a0_2.w");
    }
}
