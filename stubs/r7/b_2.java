/** Stands for r7.b_2 (stand-in: members as the code names them; behaviour not reproduced). */
package r7;

public class b_2 {
    public b_2() {
    }

    public <R> R name() {
        throw new UnsupportedOperationException("stand-in: b_2.name");
    }

    public static Object NPU;
}
