/** Stands for f4.a_2, an R8-renamed class of an outside library (unclear which) (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package f4;

public class a_2 implements androidx.lifecycle.LifecycleObserver {
    public a_2(Object p0, Object p1, Object p2, int p3) {
    }
}
