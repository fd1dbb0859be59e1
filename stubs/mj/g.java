/** Stands for mj.g (stand-in: members as the code names them; behaviour not reproduced). */
package mj;

public class g {
    public g() {
    }

    public <R> R i() {
        throw new UnsupportedOperationException("stand-in: g.i");
    }

    public <R> R j() {
        throw new UnsupportedOperationException("stand-in: g.j");
    }
}
