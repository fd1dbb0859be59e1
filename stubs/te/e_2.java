/** Stands for te.e_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package te;

public class e_2 {
    public e_2() {
    }

    public <R> R w() {
        throw new UnsupportedOperationException("stand-in: e_2.w");
    }

    /** getDeclaredTypeParameters() (stand-in). */
    public java.util.List<r0_2> r() {
        throw new UnsupportedOperationException("stand-in: e_2.r");
    }
}
