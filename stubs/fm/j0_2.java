/** Stands for fm.j0_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package fm;

public class j0_2 {
    public j0_2() {
    }

    public Object Y;

    public Object a;

    public Object p0;

    public int q0;

    public Object r0;

    public static Object s;

    public static int z0;
}
