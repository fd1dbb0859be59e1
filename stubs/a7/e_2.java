/** Stands for a7.e_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a7;

public class e_2 {
    public e_2() {
    }

    public static <R> R b(int p0) {
        throw new UnsupportedOperationException("stand-in: e_2.b");
    }

    public static <R> R d(int p0, String p1) {
        throw new UnsupportedOperationException("stand-in: e_2.d");
    }

    public static <R> R e(int p0, String p1, String p2) {
        throw new UnsupportedOperationException("stand-in: e_2.e");
    }

    public static <R> R u(long p0, String p1, String p2, Object p3) {
        throw new UnsupportedOperationException("stand-in: e_2.u");
    }
}
