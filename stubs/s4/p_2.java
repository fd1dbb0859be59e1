/** Stands for s4.p_2 (stand-in: members as the code names them; behaviour not reproduced). */
package s4;

public class p_2 {
    public p_2() {
    }

    public Object d;

    public Object e;

    public Object g_2;

    public Object h;

    public <R> R b(Object p0, Object p1) {
        throw new UnsupportedOperationException("stand-in: p_2.b");
    }

    public <R> R p(boolean p0) {
        throw new UnsupportedOperationException("stand-in: p_2.p");
    }
}
