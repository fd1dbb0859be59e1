/** Stands for e.d_2, an R8-renamed class of androidx.activity (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package e;

public class d_2 {
    public d_2(Object p0, Object p1, int p2) {
    }
}
