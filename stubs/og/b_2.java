/** Stands for og.b_2 (stand-in: members as the code names them; behaviour not reproduced). */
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
