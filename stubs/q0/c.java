/** Stands for q0.c (stand-in: members as the code names them; behaviour not reproduced). */
package q0;

public class c {
    public c() {
    }

    public static <R> R a(Object p0) {
        throw new UnsupportedOperationException("stand-in: c.a");
    }
}
