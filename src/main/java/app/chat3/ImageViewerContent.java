/*
 * Lambda object for viewer composables. Kind 0 shows ViewerSheets.ViewerSheet, kinds 1 and 2 show
 * ComponentFactory.ViewerPanel, and any other kind wraps a fresh kind-1 instance carrying the same
 * four values. Cases 0 and 2 ignore the flags int and always emit. Case 1 and the default call X
 * instead when U returns false.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ImageViewerContent implements app.callbacks.BinaryFunction {
    public final de.k_2 content;
    public final int kind;
    public final String title;
    public final de.a_2 onDismiss;
    public final BrowserTask viewerState;

    /**
     * kind is fixed at 0 whatever i holds.
     */
    public ImageViewerContent(String title, de.a_2 onDismiss, BrowserTask viewerState, de.k_2 content, int i) {
        this.kind = 0;
        this.title = title;
        this.onDismiss = onDismiss;
        this.viewerState = viewerState;
        this.content = content;
    }

    /**
     * kind is fixed at 2 whatever i holds. The parameters match the next constructor except for
     * its trailing byte.
     */
    public ImageViewerContent(BrowserTask viewerState, de.k_2 content, String title, de.a_2 onDismiss, int i) {
        this.kind = 2;
        this.viewerState = viewerState;
        this.content = content;
        this.title = title;
        this.onDismiss = onDismiss;
    }

    /**
     * This is the only constructor that takes kind from i; b just gives it a signature distinct
     * from the previous one. The default branch uses it with i = 1 to build the inner panel.
     */
    public ImageViewerContent(BrowserTask viewerState, de.k_2 content, String title, de.a_2 onDismiss, int i, byte b) {
        this.kind = i;
        this.viewerState = viewerState;
        this.content = content;
        this.title = title;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                ViewerSheets.ViewerSheet(androidx.compose.runtime.s_2.R(1), composer, this.onDismiss, this.content, this.title, this.viewerState);
                return nd.a0_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Passes a literal 0 as the first argument, where cases 0 and 2 pass s_2.R(1).
                    ComponentFactory.ViewerPanel(0, composer, this.onDismiss, this.content, this.title, this.viewerState);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ComponentFactory.ViewerPanel(androidx.compose.runtime.s_2.R(1), composer, this.onDismiss, this.content, this.title, this.viewerState);
                return nd.a0_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Reached only through the byte-taking constructor, with an i other than 0, 1
                    // or 2.
                    k1.q_2 modifier = w.c_2.B(w.w1_2.c, 8, 14);
                    long containerColor = ((s0.z0_2) composerImpl.k(s0.a1_2.a)).n;
                    // Surface whose content is the panel built by kind 1
                    s0.r9_2.a(modifier, ((s0.v7_2) composerImpl.k(s0.w7_2.a)).c, containerColor, 0L, 0.0f, 0.0f, null, e1.l_2.d(-1005694512, new ImageViewerContent(this.viewerState, this.content, this.title, this.onDismiss, 1, (byte) 0), composer), composer, 12582918, 120);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
