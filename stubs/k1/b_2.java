/** Stands for Compose's Alignment.Companion under its short name (stand-in). */
package k1;

import androidx.compose.ui.BiasAlignment;

public final class b_2 {
    public static final BiasAlignment a = BiasAlignment.both(-1f, -1f);   // TopStart
    public static final BiasAlignment s = BiasAlignment.both(0f, -1f);    // TopCenter
    public static final BiasAlignment X = BiasAlignment.both(1f, -1f);    // TopEnd
    public static final BiasAlignment Y = BiasAlignment.both(-1f, 0f);    // CenterStart
    public static final BiasAlignment Z = BiasAlignment.both(0f, 0f);     // Center
    public static final BiasAlignment o0 = BiasAlignment.both(1f, 0f);    // CenterEnd
    public static final BiasAlignment p0 = BiasAlignment.both(-1f, 1f);   // BottomStart
    public static final BiasAlignment q0 = BiasAlignment.both(0f, 1f);    // BottomCenter
    public static final BiasAlignment r0 = BiasAlignment.both(1f, 1f);    // BottomEnd
    public static final BiasAlignment s0 = BiasAlignment.vertical(-1f);   // Top
    public static final BiasAlignment t0 = BiasAlignment.vertical(0f);    // CenterVertically
    public static final BiasAlignment u0 = BiasAlignment.vertical(1f);    // Bottom
    public static final BiasAlignment v0 = BiasAlignment.horizontal(-1f); // Start
    public static final BiasAlignment w0 = BiasAlignment.horizontal(0f);  // CenterHorizontally
    public static final BiasAlignment x0 = BiasAlignment.horizontal(1f);  // End

    /** MotionDurationScale.Key (k1.r_2), the key ProgressController reads from its coroutine context. */
    public static final kotlin.coroutines.CoroutineContext.Key<r_2> y0 = new kotlin.coroutines.CoroutineContext.Key<r_2>() {
    };

    private b_2() {
    }
}
