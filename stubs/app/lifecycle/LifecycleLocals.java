/** Stands for lifecycle-runtime-compose's LocalLifecycleOwner under the name app.lifecycle.LifecycleLocals.localOwner (the app.lifecycleowner.LifecycleOwnerLocal stand-in local). */
package app.lifecycle;

public final class LifecycleLocals {
    public static final androidx.compose.runtime.z2_2 localOwner = app.lifecycleowner.LifecycleOwnerLocal.localLifecycleOwner;

    private LifecycleLocals() {
    }
}
