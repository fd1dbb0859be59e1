/** Stands for fm.j0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package fm;

public class j0_2 {
    public j0_2() {
    }

    public Object Y;

    public Object a;

    public Object p0;

    public Object q0;

    public Object r0;

    public static Object s;

    public static Object z0;
}
