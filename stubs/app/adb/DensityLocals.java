/** Stands for Compose's LocalDensity under the code's name app.adb.DensityLocals.h (the same local as k2.g1_2.h). */
package app.adb;

import androidx.compose.runtime.z2_2;

public final class DensityLocals {
    /** LocalDensity. */
    public static final z2_2 h = k2.g1_2.h;

    private DensityLocals() {
    }
}
