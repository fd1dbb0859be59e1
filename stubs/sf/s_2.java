/** Stands for sf.s_2 (stand-in: members as the code names them; behaviour not reproduced). */
package sf;

public class s_2 {
    public s_2() {
    }

    public static <R> R values() {
        throw new UnsupportedOperationException("stand-in: s_2.values");
    }
}
