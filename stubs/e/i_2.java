/** Stands for e.i_2, an R8-renamed class of androidx.activity (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package e;

public class i_2 {

    public static Object a;
}
