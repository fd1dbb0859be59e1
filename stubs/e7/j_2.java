/** Stands for e7.j_2, an R8-renamed class of WorkManager (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package e7;

public class j_2 {


    public static Object a;
}
