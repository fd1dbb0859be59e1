/** Stands for a8.b_2, an R8-renamed class of Google Play services (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package a8;

public class b_2 {
    public b_2(int p0) {
    }
}
