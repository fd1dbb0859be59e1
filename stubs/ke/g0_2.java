/**
 * Stands for activity-compose's ActivityResultRegistryKt under its short name: U = rememberLauncherForActivityResult.
 * The launcher is registered once with the host activity's ActivityResultRegistry and kept in the composer's
 * slot; each pass updates the callback it hands results to, and it is unregistered when forgotten.
 */
package ke;

import android.content.Context;
import android.content.ContextWrapper;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.compose.runtime.internal.Fn;
import androidx.compose.ui.platform.ComposeView;
import java.util.UUID;

public final class g0_2 {
    private g0_2() {
    }

    /** The remembered registration: the launcher and the latest result callback. */
    static final class Registration implements androidx.compose.runtime.b2_2 {
        final e.k_2 launcher;
        volatile Object onResult;

        Registration(e.k_2 launcher) {
            this.launcher = launcher;
        }

        @Override
        public void c() {
            d();
        }

        @Override
        public void d() {
            if (this.launcher.delegate != null) {
                this.launcher.delegate.unregister();
                this.launcher.delegate = null;
            }
        }

        @Override
        public void e() {
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static e.k_2 U(Object contract, Object onResult, androidx.compose.runtime.m_2 composer, int changed) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        Object saved = c.R();
        Registration registration;
        if (saved instanceof Registration) {
            registration = (Registration) saved;
        } else {
            final Registration made = new Registration(new app.launcher.ClickHandler((ActivityResultContract<Object, ?>) contract));
            ActivityResultRegistryOwner owner = owner(ComposeView.current() == null ? null : ComposeView.current().getContext());
            if (owner != null) {
                made.launcher.delegate = owner.getActivityResultRegistry().register(
                        "ActivityResultRegistry#" + UUID.randomUUID(), (ActivityResultContract) contract,
                        result -> Fn.call(made.onResult, result));
            }
            registration = made;
            c.n0(registration);
        }
        registration.onResult = onResult;
        return registration.launcher;
    }

    private static ActivityResultRegistryOwner owner(Context context) {
        while (context != null) {
            if (context instanceof ActivityResultRegistryOwner) {
                return (ActivityResultRegistryOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }
}
