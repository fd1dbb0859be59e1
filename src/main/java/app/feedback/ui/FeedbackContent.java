/*
 * Two-argument composable lambda with two modes. Mode 0 shows FeedbackOverlay for the state with
 * its default modifier, and mode 1 runs FeedbackSnackbar again for the same state.
 */
package app.feedback.ui;

import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.s_2;

public final class FeedbackContent implements app.callbacks.BinaryFunction {
    public final int mode;
    public final MessageLauncher state;

    public /* synthetic */ FeedbackContent(MessageLauncher messageLauncher, int i) {
        // The int argument is ignored, so this constructor always yields mode 1.
        this.mode = 1;
        this.state = messageLauncher;
    }

    public FeedbackContent(MessageLauncher messageLauncher) {
        this.mode = 0;
        this.state = messageLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                m_2 composer = (m_2)obj;
                int intValue = ((Number)obj2).intValue();
                if (((l0_2)composer).U(intValue & 1, (intValue & 3) != 2)) {
                    // A default mask of 2 makes FeedbackOverlay use k1.n_2.a in place of the null
                    // modifier.
                    FeedbackComposables.FeedbackOverlay(this.state, null, composer, 0, 2);
                } else {
                    ((l0_2)composer).X();
                }
                return nd.a0_2.a;
            }
            default: {
                m_2 composer2 = (m_2)obj;
                ((Number)obj2).intValue();
                // The incoming int is ignored; s_2.R(1) supplies a fixed mask instead.
                FeedbackComposables.FeedbackSnackbar(this.state, composer2, s_2.R(1));
                return nd.a0_2.a;
            }
        }
    }
}
