/** Stands for v3.c0_2, an R8-renamed class of androidx.core (stand-in: members as the code calls them; a member whose behaviour is not reproduced throws UnsupportedOperationException naming itself). */
package v3;

public class c0_2 {
    public c0_2() {
    }

    /** A reflective field ViewCompat caches (unset here). */
    public static java.lang.reflect.Field a;

    /** ViewCompat.setWindowInsetsAnimationCallback(view, callback) for a v3.ac_2 callback. */
    public static <R> R b(Object p0, Object p1) {
        if (p0 instanceof android.view.View && (p1 == null || p1 instanceof ac_2)) {
            androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback((android.view.View) p0,
                    p1 == null ? null : ((ac_2) p1).asCompat());
            return null;
        }
        throw new UnsupportedOperationException("stand-in: c0_2.b");
    }
}
