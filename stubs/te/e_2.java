/** Stands for te.e_2 (stand-in: members as the code names them; behaviour not reproduced). */
package te;

public class e_2 {
    public e_2() {
    }

    public <R> R w() {
        throw new UnsupportedOperationException("stand-in: e_2.w");
    }
}
