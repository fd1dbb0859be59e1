/** Stands for fj.j_2 (stand-in: members as the code names them; behaviour not reproduced). */
package fj;

public class j_2 {
    public j_2() {
    }

    public static <R> R b() {
        throw new UnsupportedOperationException("stand-in: j_2.b");
    }
}
