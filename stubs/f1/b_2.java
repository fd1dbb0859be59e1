/** Stands for f1.b_2, an R8-renamed class of an outside library (unclear which) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package f1;

public class b_2 {

    public static Object a;
}
