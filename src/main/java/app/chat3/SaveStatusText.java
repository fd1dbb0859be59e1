/*
 * Kind 0 runs a block through the saveState gate. Any other kind renders a status text whose
 * wording depends on saveState.isCancelling.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class SaveStatusText implements app.callbacks.BinaryFunction {

    public final int kind;
    public final ActionGate saveState;

    public SaveStatusText(ActionGate actionGate, int i) {
        this.kind = i;
        this.saveState = actionGate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                final ImageAction action = (ImageAction)obj;
                final de.a_2 valueSupplier = (de.a_2)obj2;
                ee.l_2.i("action", action);
                ee.l_2.i("block", valueSupplier);
                // Runs before the check, so the pending flag is cleared even when canPerform then
                // refuses the action and the block is skipped.
                this.saveState.setPendingState(false);
                if (this.saveState.canPerform(action)) {
                    // The block runs synchronously, at most once per call, and only after
                    // canPerform returns true.
                    valueSupplier.b();
                }
                return nd.a0_2.a;
            }
            default: {
                final Composer composer = (Composer)obj;
                final int intValue = (Integer)obj2;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.U(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // isCancelling must be an androidx.compose.runtime.s2_2 holding a Boolean.
                    // True picks the first of the two fixed labels and false picks the second.
                    s0.xa_2.b(((Boolean)((androidx.compose.runtime.s2_2)this.saveState.isCancelling).getValue()).booleanValue() ? "\u4fdd\u5b58\u4e2d\u2026" : "\u4fdd\u5b58\u5230\u7cfb\u7edf\u56fe\u7247\u5e93", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
