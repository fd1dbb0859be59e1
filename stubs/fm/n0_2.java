/** Stands for fm.n0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package fm;

public class n0_2 {
    public n0_2() {
    }

    public Object d;

    public Object g;

    public boolean h;

    public Object l;

    public static Object b;

    public static Object i;
}
