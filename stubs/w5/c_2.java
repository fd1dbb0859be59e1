/** Stands for w5.c_2 (stand-in: members as the code names them; behaviour not reproduced). */
package w5;

public class c_2 {
    public c_2() {
    }

    public Object h;

    public <R> R d(Object p0, boolean p1) {
        throw new UnsupportedOperationException("stand-in: c_2.d");
    }
}
