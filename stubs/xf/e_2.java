/** Stands for xf.e_2 (stand-in: members as the code names them; behaviour not reproduced). */
package xf;

public class e_2 {
    public e_2() {
    }

    public <R> R c() {
        throw new UnsupportedOperationException("stand-in: e_2.c");
    }

    public static <R> R e(String p0) {
        throw new UnsupportedOperationException("stand-in: e_2.e");
    }
}
