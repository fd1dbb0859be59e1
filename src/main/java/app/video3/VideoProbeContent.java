/*
 * Draws one of two full-width buttons for the remote endpoint form: kind 0 gives the probe button,
 * any other kind the submit button. Both wrap the same three-argument action with
 * de.Adapt.function3 and build an ApplyCloudConfig click handler over the probe, result and submit
 * states. The two buttons differ only in the handler's final int, the button variant, the test tag
 * and the content lambda. The handler is cached through the composer and rebuilt when g reports a
 * change for onAction, probeState or submitState.
 */
package app.video3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import app.adb.StringResources;
import app.callbacks.BinaryFunction;
import app.callbacks.TernaryFunction;
import app.callbacks.ValueSupplier;
import kotlin.Unit;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.layout.ModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import app.ui2.ApplyCloudConfig;

public final class VideoProbeContent implements BinaryFunction {
    public final int kind;
    public final TernaryFunction onAction;
    public final MutableState probeState;
    public final MutableState resultState;
    public final MutableState submitState;
    public final boolean enabled;

    /**
     * The parameters map out of order: the second state becomes submitState and the third becomes
     * resultState, with the boolean between them.
     */
    public VideoProbeContent(TernaryFunction ternaryFunction, MutableState mutableState, MutableState mutableState2, boolean z, MutableState mutableState3, int i) {
        this.kind = i;
        this.onAction = ternaryFunction;
        this.probeState = mutableState;
        this.submitState = mutableState2;
        this.enabled = z;
        this.resultState = mutableState3;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object first, Object second) {
        int i = this.kind;
        Composer composer = (Composer) first;
        int intValue = (Integer) second;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Kind 0 skips this block and reaches the probe branch below, while every non-zero kind
        // takes the submit branch.
        if (i != 0) {
            if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                ButtonVariant buttonVariant = ButtonVariant.Tonal;
                // The modifier fills the width and passes 48 to heightIn, and the test tag names
                // this as the submit button.
                Modifier modifierA = StringResources.testTag(ModifierKt.heightIn(ModifierKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 48, 0.0f, 2), "video.remote_submit");
                boolean zI = composerImpl.g(this.onAction) | composerImpl.g(this.probeState) | composerImpl.g(this.submitState);
                Object objR = composerImpl.R();
                if (zI || objR == androidx.compose.runtime.l_2.a) {
                    // The trailing 4 is the only argument that differs from the probe branch's
                    // handler, which passes 1.
                    objR = new ApplyCloudConfig(de.Adapt.function3(this.onAction), (androidx.compose.runtime.e1_2) this.probeState, (androidx.compose.runtime.e1_2) this.resultState, (androidx.compose.runtime.e1_2) this.submitState, 4);
                    composerImpl.n0(objR);
                }
                // The enabled flag governs both buttons in the same way, and this button's content
                // comes from connectionLambda.
                McaControlsKt.McaButton((ValueSupplier) objR, modifierA, buttonVariant, null, this.enabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComfyRemoteEndpointScreens.connectionLambda, composer, 432, 100663296, 262120);
            } else {
                composerImpl.X();
            }
            return Unit.INSTANCE;
        }
        if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
            ButtonVariant buttonVariant2 = ButtonVariant.Outlined;
            // The layout matches the submit button, but this one is tagged as the probe button and
            // drawn Outlined instead of Tonal.
            Modifier modifierA2 = StringResources.testTag(ModifierKt.heightIn(ModifierKt.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 48, 0.0f, 2), "video.remote_probe");
            boolean zI2 = composerImpl.g(this.onAction) | composerImpl.g(this.probeState) | composerImpl.g(this.submitState);
            Object objR2 = composerImpl.R();
            if (zI2 || objR2 == androidx.compose.runtime.l_2.a) {
                objR2 = new ApplyCloudConfig(de.Adapt.function3(this.onAction), (androidx.compose.runtime.e1_2) this.probeState, (androidx.compose.runtime.e1_2) this.resultState, (androidx.compose.runtime.e1_2) this.submitState, 1);
                composerImpl.n0(objR2);
            }
            // The probe button's content comes from ClearIcon, and it is enabled by the same flag
            // as the submit button.
            McaControlsKt.McaButton((ValueSupplier) objR2, modifierA2, buttonVariant2, null, this.enabled, false, 0L, 0L, null, null, null, false, false, null, null, null, 0L, ComfyRemoteEndpointScreens.ClearIcon, composer, 432, 100663296, 262120);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
