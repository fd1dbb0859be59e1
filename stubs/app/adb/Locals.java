/** Stands for Compose's LocalDensity and LocalLayoutDirection under the name app.adb.Locals (stand-in: the locals of k2.g1_2). */
package app.adb;

import androidx.compose.runtime.z2_2;

public final class Locals {
    private Locals() {
    }

    /** LocalDensity. */
    public static final z2_2 localDensity = k2.g1_2.h;

    /** LocalLayoutDirection. */
    public static final z2_2 localLayoutDirection = k2.g1_2.n;
}
