/** Stands for Compose's LocalDensity (the same local as k2.g1_2.h) and lifecycle-runtime-compose's LocalLifecycleOwner under the name platform.CompositionLocals. */
package platform;

import androidx.compose.runtime.z2_2;

public final class CompositionLocals {
    public static final z2_2 DENSITY = k2.g1_2.h;
    public static final z2_2 localDensity = k2.g1_2.h;
    /** lifecycle-runtime-compose's LocalLifecycleOwner (the app.lifecycleowner.LifecycleOwnerLocal stand-in local), as BundleReport reads it. */
    public static final z2_2 LocalLifecycleOwner = app.lifecycleowner.LifecycleOwnerLocal.localLifecycleOwner;

    private CompositionLocals() {
    }
}
