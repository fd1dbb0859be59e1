/** Stands for m4.b_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package m4;

public class b_2 {

    public static Object a;
}
