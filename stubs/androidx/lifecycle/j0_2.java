/** Stands for androidx.lifecycle.j0_2 (stand-in: members as the code names them; behaviour not reproduced). */
package androidx.lifecycle;

public class j0_2 {
    public j0_2() {
    }

    public <R> R a(String p0) {
        throw new UnsupportedOperationException("stand-in: j0_2.a");
    }

    public <R> R c(String p0, String p1) {
        throw new UnsupportedOperationException("stand-in: j0_2.c");
    }
}
