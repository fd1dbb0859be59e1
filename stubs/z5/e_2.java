/** Stands for z5.e_2, an R8-renamed class of media3 (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package z5;

public class e_2 {

    public static Object a;
}
