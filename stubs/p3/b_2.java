/** Stands for p3.b_2, an R8-renamed class of androidx.core (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package p3;

public class b_2 {
    public b_2() {
    }

    public Object a;

    public Object b;

    public Object c;

    public Object d;

    public static p3.b_2 e = new b_2();
}
