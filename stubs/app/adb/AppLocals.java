/** Stands for Compose's LocalClipboard under the name app.adb.AppLocals.appScope (stand-in: an app.adb.AppScope over the composing view's context). */
package app.adb;

import androidx.compose.runtime.z2_2;
import androidx.compose.ui.platform.ComposeView;

public final class AppLocals {
    private AppLocals() {
    }

    /** LocalClipboard. */
    public static final z2_2 appScope = new z2_2(app.callbacks.ValueSupplier.of(
            () -> ComposeView.current() == null ? null : new AppScope(ComposeView.current().getContext())));
}
