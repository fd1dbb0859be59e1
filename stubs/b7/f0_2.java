/** Stands for b7.f0_2, an R8-renamed class of Room / androidx.sqlite (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package b7;

public class f0_2 {
    public f0_2() {
    }

    public static Object p0;
}
