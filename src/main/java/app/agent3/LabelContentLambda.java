/*
 * Emits the label of an InferenceMode as a single text with default styling, and skips emission
 * when the composer's U check fails. Both variants run identical code, so the variant passed to
 * the constructor does not change the output.
 */
package app.agent3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.diagnostics.InferenceMode;

import s0.xa_2;

public final class LabelContentLambda implements app.callbacks.BinaryFunction {
    public final int variant;
    public final InferenceMode model;

    public LabelContentLambda(InferenceMode model, int variant) {
        this.variant = variant;
        this.model = model;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                // A null second argument throws on unboxing before any check runs.
                int intValue = (Integer) obj2;
                // shouldRender is true unless the int's low two bits equal 2; for 6 (binary 110)
                // it is false and for 7 it is true. skipBit is bit 0 of the same int. When U
                // returns false, X runs in place of the text.
                boolean shouldRender = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(skipBit, shouldRender)) {
                    xa_2.b(this.model.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                int intValue = (Integer) obj2;
                boolean shouldRender = (intValue & 3) != 2;
                int skipBit = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(skipBit, shouldRender)) {
                    xa_2.b(this.model.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
