/** Stands for te.o_2 (stand-in: members as the code names them; behaviour not reproduced). */
package te;

public class o_2 {
    public o_2() {
    }

    public <R> R f(String p0) {
        throw new UnsupportedOperationException("stand-in: o_2.f");
    }

    public <R> R iterator() {
        throw new UnsupportedOperationException("stand-in: o_2.iterator");
    }

    public static Object e;
}
