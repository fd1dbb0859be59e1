/*
 * Renders one of two panel button layouts when invoked with a Composer, each driven by two
 * ValueSuppliers and a boolean. Kind 0 draws a single text-variant McaButton. Its click runs first
 * and then second through a SequenceRunner, and the boolean goes into its ButtonLabel. Kind 1
 * hands the same three values to PanelButtons.ButtonPair.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.feedback.ui.ButtonVariant;
import app.feedback.ui.McaControlsKt;
import app.callbacks.BinaryFunction;
import app.callbacks.ValueSupplier;
import composables.ComposableLambdas;
import controls.ButtonLabel;
import kotlin.Unit;
import layout.ModifierKt;
import layout.ShapeSpec;
import material.AppButtonColors;
import material.AppShapes;
import ui.Modifier2;
import ui.ModifierCompanion;
import r1.ButtonColorSpec;
import tokens.ColorTokens;

public final class PanelContent implements BinaryFunction {
    public final int kind;
    public final ValueSupplier first;
    public final ValueSupplier second;
    public final boolean enabled;

    /**
     * This argument order selects kind 0; the second constructor, which takes the boolean first
     * plus an extra int, selects kind 1.
     */
    public PanelContent(ValueSupplier optionTitle, ValueSupplier option1, boolean preferLightStatusBar) {
        this.kind = 0;
        this.first = optionTitle;
        this.second = option1;
        this.enabled = preferLightStatusBar;
    }

    public PanelContent(boolean preferLightStatusBar, ValueSupplier states, ValueSupplier labels, int unused) {
        this.kind = 1;
        this.enabled = preferLightStatusBar;
        this.first = states;
        this.second = labels;
    }

    @Override
    public final Object invoke(Object composerObj, Object value) {
        int kindId = kind;
        Unit unit = Unit.INSTANCE;
        ValueSupplier action2 = second;
        ValueSupplier action1 = first;
        boolean enabled = this.enabled;
        switch (kindId) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int i = (Integer) value;
                // The low two bits of the Integer argument decide whether the body runs. execute
                // is false only when they equal 2, so 2 or 6 give false and 0, 1 or 3 give true.
                // The low bit is passed along as the other argument.
                boolean execute = (i & 3) != 2;
                int slotTableGroup = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(slotTableGroup, execute)) {
                    ButtonVariant variant = ButtonVariant.Text;
                    ShapeSpec shape = AppShapes.small;
                    ButtonColorSpec colors = AppButtonColors.colors(ColorTokens.Primary, composer);

                    Modifier2 modifier = ModifierCompanion.INSTANCE;
                    Modifier2 sizeModifier = ModifierKt.padding(modifier, 48, 0.0f, 2);

                    boolean changed = composerImpl.g(action1);
                    boolean changed2 = composerImpl.g(action2);
                    Object rememberedValue = composerImpl.R();
                    // A new SequenceRunner of kind 0 is built and passed to n0 when either action
                    // check is true or the read-back value equals l_2.a. Otherwise, the value read
                    // back is what the button receives.
                    if (changed || changed2 || rememberedValue == androidx.compose.runtime.l_2.a) {
                        rememberedValue = new SequenceRunner(action1, action2, 0);
                        composerImpl.n0(rememberedValue);
                    }

                    McaControlsKt.McaButton((ValueSupplier) rememberedValue, sizeModifier, variant, null, false, false, 0L, 0L, null, null, colors, false, false, null, null, null, 0L, ComposableLambdas.rememberLambda(-1569170816, new ButtonLabel(enabled, 2), composer), composer, 432, 100663296, 261112);
                } else {
                    // McaButton is not called in this branch.
                    composerImpl.X();
                }
                break;
            }
            default: {
                Composer composer = (Composer) composerObj;
                ((Integer) value).intValue();
                // The boolean, first and second go to ButtonPair in that order, with 1 passed
                // through s_2.R as the flags.
                PanelButtons.ButtonPair(enabled, action1, action2, composer, androidx.compose.runtime.s_2.R(1));
                break;
            }
        }
        return unit;
    }
}
