/** Stands for androidx.lifecycle.a0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.lifecycle;

public class a0_2 {
    public a0_2() {
    }

    public <R> R a(Object p0) {
        throw new UnsupportedOperationException("stand-in: a0_2.a");
    }
}
