/** Stands for Compose's LocalDensity under the app's name app.ui.platform.ScreenLocals (the same local as k2.g1_2.h). */
package app.ui.platform;

public final class ScreenLocals {
    public static final androidx.compose.runtime.z2_2 DENSITY = k2.g1_2.h;

    private ScreenLocals() {
    }
}
