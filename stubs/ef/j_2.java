/** Stands for ef.j_2 (stand-in: members as the code names them; behaviour not reproduced). */
package ef;

public class j_2 {
    public j_2() {
    }

    public static <R> R a() {
        throw new UnsupportedOperationException("stand-in: j_2.a");
    }
}
