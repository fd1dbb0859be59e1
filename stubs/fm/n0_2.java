/** Stands for fm.n0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package fm;

public class n0_2 {
    public n0_2() {
    }

    public Object d;

    public Object g;

    public Object h;

    public Object l;

    public static Object b;

    public static Object i;
}
