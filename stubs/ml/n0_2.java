/** Stands for ml.n0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package ml;

public class n0_2 extends RuntimeException {
    public n0_2(short p0, String p1, Object p2) {
    }
}
