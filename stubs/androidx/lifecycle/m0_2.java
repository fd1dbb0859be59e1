/** Stands for androidx.lifecycle.m0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.lifecycle;

public class m0_2 {
    public m0_2() {
    }

    public static Object a;

    public static <R> R b(Object p0) {
        throw new UnsupportedOperationException("stand-in: m0_2.b");
    }

    public static <R> R f(Object p0) {
        throw new UnsupportedOperationException("stand-in: m0_2.f");
    }

    public static <R> R h(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: m0_2.h");
    }
}
