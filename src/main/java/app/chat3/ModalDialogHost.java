/*
 * Shared motion and shape settings, plus a composable show that draws an AnimatedDialog with them,
 * records which arguments changed and registers itself to rerun on recomposition.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent.ui2.ComposableWrapper;
import app.feedback.ui.McaControlsKt;
import app.feedback.ui.McaPageMotion;

public abstract class ModalDialogHost {
    public static final McaPageMotion sheetColors = new McaPageMotion(o.b_2.v(240, 6, null), o.b_2.v(140, 6, null), o.b_2.v(180, 6, null));
    public static final o.k1_2 sheetShape = o.b_2.v(160, 6, null);

    public static final void show(boolean z, de.a_2 onDismiss, e1.f_2 content, Composer composer, int i) {
        ee.l_2.i("onDismiss", onDismiss);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.e0(883183075);
        int dirty;
        // If the caller has not settled z's state, the composer is asked whether z changed, adding
        // 4 if so or 2 if not; onDismiss likewise gets 32 or 16.
        if ((i & 6) == 0) {
            dirty = (composerImpl.h(z) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= composerImpl.i(onDismiss) ? 32 : 16;
        }
        if (composerImpl.U(dirty & 1, (dirty & 147) != 146)) {
            McaPageMotion defaultMotion = McaPageMotion.DEFAULT;
            // Only the z and onDismiss bits of dirty (mask 126) are passed on, ORed with a fixed
            // flag value for the constant arguments.
            McaControlsKt.AnimatedDialog(z, onDismiss, sheetColors, sheetShape, content, composerImpl, (dirty & 126) | 25088, 0);
        } else {
            composerImpl.X();
        }
        androidx.compose.runtime.t1_2 u = composerImpl.u();
        if (u != null) {
            // The restart scope rebuilds this call with the same arguments when recomposition is
            // needed.
            u.d = new ComposableWrapper(z, onDismiss, content, i);
        }
    }
}
