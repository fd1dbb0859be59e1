/** Stands for b5.n_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package b5;

public class n_2 {

    public static <R> R c(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: n_2.c");
    }

    public Object D0;

    public Object E0;

    public Object F0;

    public Object G0;

    public Object H0;

    public Object Z;

    public Object o0;

    public Object q0;

    public Object s0;

    public Object t0;
}
