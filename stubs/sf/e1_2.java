/** Stands for sf.e1_2 (stand-in: members as the code names them; behaviour not reproduced). */
package sf;

public class e1_2 {
    public e1_2() {
    }

    public static <R> R values() {
        throw new UnsupportedOperationException("stand-in: e1_2.values");
    }
}
