/*
 * Renders one of two submit controls through a single invoke, chosen by kind. Kind 0 delegates to
 * AgentScreens.archivedImportRow with the stored enabled, expanded and callback values. Kind 1
 * builds a text-variant McaButton whose click runs onSubmit and whose content is a
 * ModelActionContent built from expanded.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.memory.ModelActionContent;

import s0.w7_2;

public final class SubmitButtonContent implements app.callbacks.BinaryFunction {
    public final int kind;
    public final de.a_2 onSubmit;
    public final boolean enabled;
    public final boolean expanded;

    /**
     * The fourth argument is ignored and kind is fixed at 0. The boolean order is enabled then
     * expanded, the same as the other constructor.
     */
    public SubmitButtonContent(boolean z, boolean z2, de.a_2 valueSupplier, int i) {
        this.kind = 0;
        this.enabled = z;
        this.expanded = z2;
        this.onSubmit = valueSupplier;
    }

    /**
     * The callback comes first here, which selects kind 1.
     */
    public SubmitButtonContent(de.a_2 valueSupplier, boolean z, boolean z2) {
        this.kind = 1;
        this.onSubmit = valueSupplier;
        this.enabled = z;
        this.expanded = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        nd.a0_2 unit = nd.a0_2.a;
        boolean z = this.expanded;
        switch (i) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    int changedFlags = androidx.compose.runtime.s_2.R(1);
                    AgentScreens.archivedImportRow(this.enabled, z, this.onSubmit, composer, changedFlags);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // For example, intValue = 2 gives shouldRun false and forceFlag 0, so X() runs
                    // and no button is built. Any value whose low two bits are not 2 gives
                    // shouldRun true.
                    boolean shouldRun = (intValue & 3) != 2;
                    int forceFlag = 1 & intValue;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.U(forceFlag, shouldRun)) {
                        ButtonVariant mcaButtonVariant = ButtonVariant.Text;
                        w.n1_2 buttonPadding = s0.y_2.a;
                        r1.q0 buttonColors = w7_2.b(u0.h_2.b, composer);
                        // Built from the base modifier with 48, then given the string
                        // "workflows.submit".
                        k1.q_2 modifier = k2.f0_2.w(w.w1_2.i(k1.n_2.a, 48, 0.0F, 2), "workflows.submit");
                        // The lambda captures expanded and code 3, so a change to expanded needs a
                        // new SubmitButtonContent instance to show up.
                        e1.f_2 composableLambda = e1.l_2.d(694521288, new ModelActionContent(z, 3), composer);
                        // Only onSubmit, the modifier, the Text variant, enabled, the colors and
                        // the content lambda are set. Every other argument is null, false or 0L.
                        McaControlsKt.McaButton(this.onSubmit, modifier, mcaButtonVariant, null, this.enabled, false, 0L, 0L, null, null, buttonColors, false, false, null, null, null, 0L, composableLambda, composer, 432, 100663296, 261096);
                    } else {
                        composerImpl.X();
                    }
                    return unit;
                }
        }
    }
}
