/** Stands for sf.d_2 (stand-in: members as the code names them; behaviour not reproduced). */
package sf;

public class d_2 {
    public d_2() {
    }

    public static <R> R values() {
        throw new UnsupportedOperationException("stand-in: d_2.values");
    }
}
