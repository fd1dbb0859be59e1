/** Stands for og.b_2, an R8-renamed class of an outside library (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package og;

public class b_2 {
    public b_2() {
    }

    public Object a() {
        throw new UnsupportedOperationException("stand-in: b_2.a");
    }

    public Object c() {
        throw new UnsupportedOperationException("stand-in: b_2.c");
    }
}
