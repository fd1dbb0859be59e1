/** Stands for yl.k_2 (stand-in: members as the code names them; behaviour not reproduced). */
package yl;

public class k_2 {
    public k_2() {
    }

    public Object Y;

    public <R> R o(String p0) {
        throw new UnsupportedOperationException("stand-in: k_2.o");
    }
}
