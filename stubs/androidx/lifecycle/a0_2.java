/** Stands for androidx.lifecycle.a0_2, an outside class (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.lifecycle;

public class a0_2 {
    public a0_2() {
    }

    public <R> R a(Object p0) {
        throw new UnsupportedOperationException("stand-in: a0_2.a");
    }
}
