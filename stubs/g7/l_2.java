/** Stands for g7.l_2, an R8-renamed class of WorkManager (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package g7;

public class l_2 {

    public Object a;
}
