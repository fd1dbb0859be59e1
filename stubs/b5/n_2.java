/** Stands for b5.n_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package b5;

public class n_2 {

    public static int c(n_2 p0, n_2 p1) {
        throw new UnsupportedOperationException("stand-in: n_2.c");
    }

    public boolean D0;

    public boolean E0;

    public boolean F0;

    public int G0;

    public boolean H0;

    public boolean Z;

    public Object o0;

    public boolean q0;

    public int s0;

    public int t0;
}
