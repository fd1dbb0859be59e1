/** Stands for v4.t_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v4;

public class t_2 {

    public static <R> R d(Object p0) {
        throw new UnsupportedOperationException("stand-in: t_2.d");
    }
}
