/** Stands for te.h_2 (stand-in: members as the code names them; behaviour not reproduced). */
package te;

public class h_2 {
    public h_2() {
    }

    public <R> R o() {
        throw new UnsupportedOperationException("stand-in: h_2.o");
    }
}
