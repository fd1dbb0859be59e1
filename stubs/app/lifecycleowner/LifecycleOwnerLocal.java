/**
 * Stands for lifecycle-runtime-compose's LocalLifecycleOwner under the app's name LifecycleOwnerLocal (stand-in local):
 * unless a value is provided, the lifecycle owner hosting the composition (the ComposeView's activity), as the
 * androidx.lifecycle.v_2 the code casts it to.
 */
package app.lifecycleowner;

import androidx.compose.runtime.z2_2;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleOwnerLocal {
    private LifecycleOwnerLocal() {
    }

    public static final z2_2 localLifecycleOwner = new z2_2(app.callbacks.ValueSupplier.of(LifecycleOwnerLocal::hostOwner));

    /** The hosting view's context as a v_2 (wrapped when it is a LifecycleOwner under the real name only); null without a host. */
    private static androidx.lifecycle.v_2 hostOwner() {
        ComposeView view = ComposeView.current();
        Object context = view == null ? null : view.getContext();
        if (context instanceof androidx.lifecycle.v_2) {
            return (androidx.lifecycle.v_2) context;
        }
        if (context instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) context;
            return new androidx.lifecycle.v_2() {
                @Override
                public androidx.lifecycle.q_2 getLifecycle() {
                    return androidx.lifecycle.q_2.of(owner.getLifecycle());
                }
            };
        }
        return null;
    }
}
