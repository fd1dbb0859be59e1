/** Stands for sf.q0 (stand-in: members as the code names them; behaviour not reproduced). */
package sf;

public class q0 {
    public q0() {
    }

    public static <R> R values() {
        throw new UnsupportedOperationException("stand-in: q0.values");
    }
}
