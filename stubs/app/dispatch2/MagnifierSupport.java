/** Stands for Compose foundation's platform magnifier (isPlatformMagnifierSupported, Modifier.magnifier) under the name app.dispatch2.MagnifierSupport (stand-in: the stand-in draws nothing, so the magnifier adds no modifier of its own). */
package app.dispatch2;

public final class MagnifierSupport {
    private MagnifierSupport() {
    }

    /** The platform magnifier exists from API level 28 on. */
    public static boolean isSupported() {
        return android.os.Build.VERSION.SDK_INT >= 28;
    }

    /** Modifier.magnifier(sourceCenter, onSizeChanged, style): the empty modifier here. */
    public static k1.q_2 create(Object sourceCenter, Object onSizeChanged, MagnifierStyle style) {
        return k1.n_2.a;
    }
}
