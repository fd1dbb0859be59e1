/** Stands for r0.a_2 (stand-in: members as the code names them; behaviour not reproduced). */
package r0;

public class a_2 {
    public a_2() {
    }

    public <R> R b() {
        throw new UnsupportedOperationException("stand-in: a_2.b");
    }

    public static <R> R o(float p0, float p1, float p2) {
        throw new UnsupportedOperationException("stand-in: a_2.o");
    }
}
