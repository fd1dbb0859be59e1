/** Stands for androidx.work.impl.foreground.b_2, a WorkManager class under the name the code uses (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package androidx.work.impl.foreground;

public class b_2 {
    public b_2(int p0, Object p1, Object p2) {
    }

    public static <R> R run() {
        throw new UnsupportedOperationException("stand-in: b_2.run");
    }
}
