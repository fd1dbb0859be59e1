/** Stands for h7.p_2, an R8-renamed class of WorkManager (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package h7;

public class p_2 {

    public Object a;

    public Object b;

    public static Object c;
}
