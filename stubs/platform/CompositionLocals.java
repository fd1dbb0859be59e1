/** Stands for Compose's LocalDensity under the name platform.CompositionLocals (the same local as k2.g1_2.h). */
package platform;

import androidx.compose.runtime.z2_2;

public final class CompositionLocals {
    public static final z2_2 DENSITY = k2.g1_2.h;
    public static final z2_2 localDensity = k2.g1_2.h;

    private CompositionLocals() {
    }
}
