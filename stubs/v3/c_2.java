/** Stands for v3.c_2, an R8-renamed class of androidx.core (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v3;

public class c_2 {
    public c_2(int p0) {
    }
}
