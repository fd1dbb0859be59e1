/** Stands for r5.d_2, an R8-renamed class of an outside library (unclear which) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package r5;

public class d_2 {
    public d_2() {
    }

    public int b;
}
