/** Stands for e6.w_2, an R8-renamed class of Room / androidx.sqlite (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package e6;

public class w_2 {

    public static <R> R D(long p0) {
        throw new UnsupportedOperationException("stand-in: w_2.D");
    }
}
