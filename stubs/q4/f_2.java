/** Stands for q4.f_2 (stand-in: members as the code names them; behaviour not reproduced). */
package q4;

public class f_2 {
    public f_2() {
    }

    public <R> R k() {
        throw new UnsupportedOperationException("stand-in: f_2.k");
    }
}
