/** Stands for androidx.core.widget.b_2, an outside class (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.core.widget;

public class b_2 {
    public b_2() {
    }

    public static <R> R b(Object p0) {
        throw new UnsupportedOperationException("stand-in: b_2.b");
    }

    public static <R> R c(Object p0, float p1, float p2) {
        throw new UnsupportedOperationException("stand-in: b_2.c");
    }
}
