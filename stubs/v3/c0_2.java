/** Stands for v3.c0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package v3;

public class c0_2 {
    public c0_2() {
    }

    /** A reflective field ViewCompat caches (unset here). */
    public static java.lang.reflect.Field a;

    public static <R> R b(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: c0_2.b");
    }
}
