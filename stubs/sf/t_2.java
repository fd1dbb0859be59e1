/** Stands for sf.t_2 (stand-in: members as the code names them; behaviour not reproduced). */
package sf;

public class t_2 {
    public t_2() {
    }

    public static <R> R values() {
        throw new UnsupportedOperationException("stand-in: t_2.values");
    }
}
