/**
 * Stands for Compose's InsetsPaddingValues(insets, density) under its short name w.u0_2 (stand-in): the padding a
 * WindowInsets gives. The stand-in's views get no window insets, so every side is 0 dp; c() is the top and a() the
 * bottom padding under their short names.
 */
package w;

public class u0_2 implements l1_2 {
    public final Object insets;
    public final Object density;

    public u0_2(Object insets, Object density) {
        this.insets = insets;
        this.density = density;
    }

    /** calculateBottomPadding. */
    public float a() {
        return 0f;
    }

    /** calculateTopPadding. */
    public float c() {
        return 0f;
    }

    @Override
    public float start() {
        return 0f;
    }

    @Override
    public float top() {
        return c();
    }

    @Override
    public float end() {
        return 0f;
    }

    @Override
    public float bottom() {
        return a();
    }
}
