/** Stands for mc.c0_2, an R8-renamed class of an outside library (unclear which) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package mc;

public class c0_2 {
    public c0_2() {
    }

    public Object X;

    public Object s_3;

    public <R> R y() {
        throw new UnsupportedOperationException("stand-in: c0_2.y");
    }
}
