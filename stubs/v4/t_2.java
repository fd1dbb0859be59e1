/** Stands for v4.t_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v4;

public class t_2 {

    /** The int value a descending comparator (FunctionComparator) orders by. */
    public int d(Object p0) {
        throw new UnsupportedOperationException("stand-in: t_2.d");
    }
}
