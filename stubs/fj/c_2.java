/** Stands for fj.c_2 (stand-in: members as the code names them; behaviour not reproduced). */
package fj;

public class c_2 {
    public c_2() {
    }

    public static <R> R d(String p0, boolean p1) {
        throw new UnsupportedOperationException("stand-in: c_2.d");
    }
}
