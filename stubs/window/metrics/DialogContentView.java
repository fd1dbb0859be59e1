/** Stands for Compose ui's DialogLayout (the AbstractComposeView a dialog window shows) as GeckoUtils.Dialog fills it (extends the Compose stand-in's ComposeView: createComposition hosts contentState's block). */
package window.metrics;

import android.content.Context;

public class DialogContentView extends androidx.compose.ui.platform.ComposeView {
    /** The block to show (a mutable state, so a new block replaces the shown one). */
    public final androidx.compose.runtime.s2_2 contentState = androidx.compose.runtime.s_2.F(null);
    public boolean createOnAttach;
    public androidx.compose.runtime.CompositionContext parent;

    public DialogContentView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(androidx.compose.runtime.CompositionContext parent) {
        this.parent = parent;
    }

    public void createComposition() {
        setContent(this.contentState.getValue());
    }
}
