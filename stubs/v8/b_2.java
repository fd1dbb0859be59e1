/** Stands for v8.b_2 (stand-in: members as the code names them; behaviour not reproduced). */
package v8;

public class b_2 {
    public b_2() {
    }

    public <R> R e() {
        throw new UnsupportedOperationException("stand-in: b_2.e");
    }

    public static Object a;
}
