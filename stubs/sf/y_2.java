/** Stands for sf.y_2 (stand-in: members as the code names them; behaviour not reproduced). */
package sf;

public class y_2 {
    public y_2() {
    }

    public static <R> R values() {
        throw new UnsupportedOperationException("stand-in: y_2.values");
    }
}
