/** Stands for p3.b_2 (stand-in: members as the code names them; behaviour not reproduced). */
package p3;

public class b_2 {
    public b_2() {
    }

    public Object a;

    public Object b;

    public Object c;

    public Object d;

    public static Object e;
}
