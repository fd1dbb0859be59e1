/** Stands for Compose's AndroidCompositionLocals_androidKt under its short name (stand-in): b LocalContext, f LocalView. */
package k2;

import androidx.compose.runtime.z2_2;
import androidx.compose.ui.platform.ComposeView;

public final class h0_2 {
    /** LocalContext. */
    public static final z2_2 b = new z2_2(app.callbacks.ValueSupplier.of(() -> ComposeView.current() == null ? null : ComposeView.current().getContext()));
    /** LocalView. */
    public static final z2_2 f = new z2_2(app.callbacks.ValueSupplier.of(ComposeView::current));

    private h0_2() {
    }
}
