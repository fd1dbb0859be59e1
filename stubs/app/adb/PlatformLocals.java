/** Stands for Compose's LocalClipboardManager under the code's name app.adb.PlatformLocals.clipboard (stand-in: an app.adb.ClipboardAccess over the composing view's context). */
package app.adb;

import androidx.compose.runtime.z2_2;
import androidx.compose.ui.platform.ComposeView;

public final class PlatformLocals {
    private PlatformLocals() {
    }

    /** LocalClipboardManager. */
    public static final z2_2 clipboard = new z2_2(app.callbacks.ValueSupplier.of(
            () -> ComposeView.current() == null ? null : new ClipboardAccess(ComposeView.current().getContext())));
}
