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

    /*
     * The labels of the model-preset parameter form (MainContentLambda). They are DictionaryFiles' label
     * singletons that nothing else names (SettingsLabelContent kinds 20, 21, 22, 0, 2, 3, 4, 5, 6, 7), in the
     * order the form renders its fields: first row temperature and top_p, the wide output-length field, the
     * advanced rows top_k / min_p, repeat penalty / presence, frequency, then the stop-word JSON field with its
     * placeholder. The sync button's label is not identified among them, so it shows none.
     */
    public static final e1.f_2 firstRowStartLabel = DictionaryFiles.lambda47;
    public static final e1.f_2 firstRowEndLabel = DictionaryFiles.lambda48;
    public static final e1.f_2 wideFieldLabel = DictionaryFiles.lambda49;
    public static final e1.f_2 advancedTopStartLabel = DictionaryFiles.lambda50;
    public static final e1.f_2 advancedTopEndLabel = DictionaryFiles.lambda51;
    public static final e1.f_2 advancedMiddleStartLabel = DictionaryFiles.lambda52;
    public static final e1.f_2 advancedMiddleEndLabel = DictionaryFiles.lambda53;
    public static final e1.f_2 advancedBottomStartLabel = DictionaryFiles.lambda54;
    public static final e1.f_2 multilineLabel = DictionaryFiles.lambda55;
    public static final e1.f_2 multilinePlaceholder = DictionaryFiles.lambda56;
    public static final app.composables.ComposableHolder syncButtonLabel = emptyLabel(0x4d434c0b);

    private static app.composables.ComposableHolder emptyLabel(int key) {
        return new app.composables.ComposableHolder(
                (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, composer, changed) -> kotlin.Unit.INSTANCE,
                false, key);
    }
}
