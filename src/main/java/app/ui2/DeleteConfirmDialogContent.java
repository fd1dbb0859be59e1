/*
 * Renders one of two pieces of delete-dialog content for a preset, chosen by kind: a confirmation
 * sentence with the preset name inserted, or the name label alone. Both branches cast the first
 * argument to a Composer and the second to a flags number, and they draw only when ComposerImpl.U
 * accepts those flags; otherwise X is called in place of the drawing call.
 */
package app.ui2;

import app.animation.TextComposables;
import app.callbacks.BinaryFunction;
import app.runtime3.StringFormatter;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;

public final class DeleteConfirmDialogContent implements BinaryFunction {
    // 0: confirmation text, any other value: preset name label
    public final int kind;
    /**
     * Only name is read from the preset, so the preset must be non-null by the time invoke runs.
     */
    public final GenerationPresetUiItem preset;

    public DeleteConfirmDialogContent(GenerationPresetUiItem generationPresetUiItem, int i) {
        this.kind = i;
        this.preset = generationPresetUiItem;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int iIntValue = ((Number) obj2).intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // U receives bit 0 of the flags and whether the low two bits differ from 2. For
                // example, flags 2 gives U(0, false) and flags 3 gives U(1, true).
                if (composerImpl.U(iIntValue & 1, (iIntValue & 3) != 2)) {
                    // StringFormatter.format receives the preset name between two fixed string
                    // pieces, and its result is the text shown.
                    TextComposables.Text(StringFormatter.format("\u786e\u5b9a\u5220\u9664\u300c", this.preset.name, "\u300d\uff1f\u5df2\u5e94\u7528\u5230\u6a21\u578b\u7684\u53c2\u6570\u4e0d\u4f1a\u81ea\u52a8\u56de\u9000\u3002"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composerImpl.X();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Number) obj2).intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.U(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    // This uses the same flags test as the confirmation branch, but here only the
                    // name is passed on, to ModelHubSections.PresetNameLabel.
                    ModelHubSections.PresetNameLabel(this.preset.name, composer2, 0);
                } else {
                    composerImpl2.X();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
