/** Stands for Compose's CompositionLocals_androidKt / CompositionLocalsKt under its short name (stand-in): the platform locals with the host's values as defaults. */
package k2;

import androidx.compose.runtime.z2_2;
import androidx.compose.ui.platform.ComposeView;

public final class g1_2 {
    private static final u1_2 WINDOW_INFO = new u1_2();

    /** LocalAccessibilityManager: the stand-in host has no accessibility manager, so it is null. */
    public static final z2_2 a = new z2_2(app.callbacks.ValueSupplier.of(() -> null));

    /** LocalDensity. */
    public static final z2_2 h = new z2_2(app.callbacks.ValueSupplier.of(() -> {
        ComposeView host = ComposeView.current();
        float density = host == null ? 1f : host.getResources().getDisplayMetrics().density;
        float fontScale = host == null ? 1f : host.getResources().getConfiguration().fontScale;
        return new DensityImpl(density, fontScale);
    }));
    /** LocalFocusManager. */
    public static final z2_2 i = new z2_2(app.callbacks.ValueSupplier.of(() -> new p1.l_2()));
    /** LocalLayoutDirection. */
    public static final z2_2 n = new z2_2(app.callbacks.ValueSupplier.of(() -> g3.m_2.Ltr));
    /** LocalSoftwareKeyboardController. */
    public static final z2_2 r = new z2_2(app.callbacks.ValueSupplier.of(h1_2::current));
    /** LocalWindowInfo. */
    public static final z2_2 v = new z2_2(app.callbacks.ValueSupplier.of(() -> WINDOW_INFO));
    /** LocalInspectionMode. */
    public static final z2_2 y = new z2_2(app.callbacks.ValueSupplier.of(() -> Boolean.FALSE));

    private g1_2() {
    }

    /** The host's density. */
    public static final class DensityImpl implements g3.c_2, units.ScreenDensity, g3.Density, app.ui.unit.ScreenDensity {
        private final float density;
        private final float fontScale;

        public DensityImpl(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override
        public float g() {
            return this.density;
        }

        @Override
        public float X() {
            return this.fontScale;
        }
    }
}
