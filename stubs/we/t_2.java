/** Stands for we.t_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package we;

public class t_2 {
    public t_2() {
    }

    public <R> R Y() {
        throw new UnsupportedOperationException("stand-in: t_2.Y");
    }
}
