/** Stands for we.t_2 (stand-in: members as the code names them; behaviour not reproduced). */
package we;

public class t_2 {
    public t_2() {
    }

    public <R> R Y() {
        throw new UnsupportedOperationException("stand-in: t_2.Y");
    }
}
