/*
 * Holds the arguments of one of three composable calls and replays it when invoked with a Composer
 * and an int. Variant 0 calls CanvasZoomUtils.OptionSection and variant 1 calls
 * ImageInputOptionsPanelKt.OptionGroup, both built through the String constructor. The second
 * constructor fixes variant 2, which calls PortBar.Content with an AnimationState, Palette and
 * PaintParams. subject, firstExtra and secondExtra are kept as Object and cast back per variant,
 * so each variant needs the types its constructor supplies.
 */
package app.chat3;

import androidx.compose.runtime.Composer;

import app.animation.AnimationState;
import app.animation.PortBar;
import ui.Modifier2;
import app.paint.PaintParams;
import app.palette.Palette;

public final class OptionsPanelLambda implements app.callbacks.BinaryFunction {
    public final int variant;
    public final Object subject;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final de.n_2 content;
    public final Object firstExtra;
    public final Object secondExtra;
    public final Modifier2 modifier;
    public final int changed;

    /**
     * The variant is set from the caller here, and any value other than 0 or 1 sends invoke to the
     * branch that casts subject to AnimationState.
     */
    public OptionsPanelLambda(String str, boolean z, boolean z2, de.n_2 binaryFunction, de.k_2 unaryFunction, de.k_2 unaryFunction2, Modifier2 modifier2, int i, int i2) {
        this.variant = i2;
        this.subject = str;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.content = binaryFunction;
        this.firstExtra = unaryFunction;
        this.secondExtra = unaryFunction2;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                String str = (String) this.subject;
                de.k_2 unaryFunction = (de.k_2) this.firstExtra;
                de.k_2 unaryFunction2 = (de.k_2) this.secondExtra;
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The stored changed flags are ORed with 1 and passed through
                // androidx.compose.runtime.s_2.R before the call; the int argument is only
                // unboxed.
                int updateChangedFlags = androidx.compose.runtime.s_2.R(this.changed | 1);
                CanvasZoomUtils.OptionSection(str, this.primaryFlag, this.secondaryFlag, this.content, unaryFunction, unaryFunction2, this.modifier, composer, updateChangedFlags);
                break;
            case 1:
                String str2 = (String) this.subject;
                de.k_2 unaryFunction3 = (de.k_2) this.firstExtra;
                de.k_2 unaryFunction4 = (de.k_2) this.secondExtra;
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags2 = androidx.compose.runtime.s_2.R(this.changed | 1);
                ImageInputOptionsPanelKt.OptionGroup(str2, this.primaryFlag, this.secondaryFlag, this.content, unaryFunction3, unaryFunction4, this.modifier, composer2, updateChangedFlags2);
                break;
            default:
                AnimationState animationState = (AnimationState) this.subject;
                Palette palette = (Palette) this.firstExtra;
                PaintParams paintParams = (PaintParams) this.secondExtra;
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                int updateChangedFlags3 = androidx.compose.runtime.s_2.R(this.changed | 1);
                PortBar.Content(this.modifier, this.primaryFlag, this.secondaryFlag, animationState, this.content, palette, paintParams, composer3, updateChangedFlags3);
                break;
        }
        // Every variant returns nd.a0_2.a after its composable call.
        return nd.a0_2.a;
    }

    /**
     * Sets variant 2 directly, so the default branch of invoke gets the AnimationState, Palette
     * and PaintParams it casts.
     */
    public OptionsPanelLambda(Modifier2 modifier2, boolean z, boolean z2, AnimationState animationState, de.n_2 binaryFunction, Palette palette, PaintParams paintParams, int i) {
        this.variant = 2;
        this.modifier = modifier2;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.subject = animationState;
        this.content = binaryFunction;
        this.firstExtra = palette;
        this.secondExtra = paintParams;
        this.changed = i;
    }
}
