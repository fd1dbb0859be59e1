/** Stands for mj.g, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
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
