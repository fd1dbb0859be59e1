/** Stands for sf.x0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package sf;

public class x0_2 {
    public x0_2() {
    }

    public static <R> R values() {
        throw new UnsupportedOperationException("stand-in: x0_2.values");
    }
}
