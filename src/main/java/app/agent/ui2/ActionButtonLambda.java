/*
 * Turns a callback taking a Composer and an Integer into a call to one of three confirm/cancel
 * composables, chosen by kind. Kind 0 calls AgentScreens.SkillActionButtons, kind 1 calls
 * AgentHomeComponents.ConfirmDialog, and any other value calls
 * ComfyRemoteEndpointScreens.confirmDialog. Each call receives the label, the enabled flag and the
 * two callbacks stored at construction, and each branch returns nd.a0_2.a.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import app.video3.ComfyRemoteEndpointScreens;

public final class ActionButtonLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final boolean enabled;
    public final String label;
    public final de.a_2 onConfirm;
    public final de.a_2 onCancel;

    /**
     * The changed argument is not stored. invoke passes the value of s_2.R(1) as the integer
     * argument of every composable it calls.
     */
    public ActionButtonLambda(String label, boolean enabled, de.a_2 onConfirm, de.a_2 onCancel, int changed, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i = androidx.compose.runtime.s_2.R(1);
                AgentScreens.SkillActionButtons(i, composer, this.onConfirm, this.onCancel, this.label, this.enabled);
                return nd.a0_2.a;
            }
            case 1 -> {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i = androidx.compose.runtime.s_2.R(1);
                AgentHomeComponents.ConfirmDialog(i, composer, this.onConfirm, this.onCancel, this.label, this.enabled);
                return nd.a0_2.a;
            }
            default -> {
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                int i = androidx.compose.runtime.s_2.R(1);
                // Only this branch wraps the two callbacks with de.Adapt.valueSupplier before
                // passing them on.
                ComfyRemoteEndpointScreens.confirmDialog(i, composer, de.Adapt.valueSupplier(this.onConfirm), de.Adapt.valueSupplier(this.onCancel), this.label, this.enabled);
                return nd.a0_2.a;
            }
        }
    }

    /**
     * Sets kind to 2, so invoke always takes the default branch into
     * ComfyRemoteEndpointScreens.confirmDialog.
     */
    public ActionButtonLambda(boolean enabled, String label, de.a_2 onConfirm, de.a_2 onCancel, int changed) {
        this.kind = 2;
        this.enabled = enabled;
        this.label = label;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }
}
