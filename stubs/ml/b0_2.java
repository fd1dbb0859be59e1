/** Stands for ml.b0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ml;

public class b0_2 {
    public b0_2() {
    }

    public pl.f_2 a;

    public <R> R c() {
        throw new UnsupportedOperationException("stand-in: b0_2.c");
    }

    public v_2 d() {
        throw new UnsupportedOperationException("stand-in: b0_2.d");
    }
}
