/** Stands for a7.w0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package a7;

public class w0_2 {
    public w0_2(Object p0, Object p1) {
    }

    public <R> R f() {
        throw new UnsupportedOperationException("stand-in: w0_2.f");
    }
}
