/** Stands for te.h_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package te;

public class h_2 {
    public h_2() {
    }

    public <R> R o() {
        throw new UnsupportedOperationException("stand-in: h_2.o");
    }
}
