/** Stands for l3.l_2 (stand-in: members as the code names them; behaviour not reproduced). */
package l3;

public class l_2 {
    public l_2() {
    }

    public <R> R cancel(boolean p0) {
        throw new UnsupportedOperationException("stand-in: l_2.cancel");
    }
}
