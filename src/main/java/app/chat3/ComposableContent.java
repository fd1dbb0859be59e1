package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.inference.ReasoningMode;
import ui.ModifierCompanion;

/**
 * Composable body for one reasoning mode. Kind 0 shows its display name, kind 1 shows the label
 * from ComponentFactory, and any other kind shows the mode icon.
 */
public final class ComposableContent implements BinaryFunction {
    public final int kind;
    public final ReasoningMode source;

    public ComposableContent(ReasoningMode reasoningMode, int i) {
        this.kind = i;
        this.source = reasoningMode;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is an int of change flags. Its low two bits decide whether this call
        // has to run its content.
        int intValue = (Integer) obj2;
        switch (this.kind) {
            case 0:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Render only when the composer reports the content must be (re)executed
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    TextComposables.text(this.source.displayName, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            case 1:
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.U(intValue & 1, (intValue & 3) != 2)) {
                    // The text comes from reasoningModeLabel rather than displayName, so kinds 0
                    // and 1 can show different strings for the same mode.
                    TextComposables.text(AssistantSettingsKt.reasoningModeLabel(this.source), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl2.X();
                }
                return nd.a0_2.a;
            default:
                boolean z = true;
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                if (composerImpl3.U(intValue & 1, (intValue & 3) != 2)) {
                    // The icon gets false only for OFF and true for every other mode.
                    ReasoningMode reasoningMode = ReasoningMode.OFF;
                    ReasoningMode reasoningMode2 = this.source;
                    if (reasoningMode2 == reasoningMode) {
                        z = false;
                    }
                    ComponentFactory.ReasoningModeIcon(reasoningMode2, z, w.w1_2.p(ModifierCompanion.INSTANCE, 34), composer, 384);
                } else {
                    composerImpl3.X();
                }
                return nd.a0_2.a;
        }
    }
}
