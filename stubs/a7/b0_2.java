/** Stands for a7.b0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a7;

public class b0_2 {
    public b0_2() {
    }

    public <R> R a(String p0, String p1) {
        throw new UnsupportedOperationException("stand-in: b0_2.a");
    }

    public static <R> R e() {
        throw new UnsupportedOperationException("stand-in: b0_2.e");
    }
}
