/*
 * Captures the arguments of one SizeComposables.SizedContent call so it can run later as a
 * two-argument callback that takes a Composer and an Integer.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import app.callbacks.BinaryFunction;
import kotlin.Unit;
import ui.Modifier2;

public final class FloatParamComposable implements BinaryFunction {
    public final float sizeDp;
    public final float spacingDp;
    public final Modifier2 modifier;
    public final int changedFlags;
    public final int defaultFlags;

    public FloatParamComposable(float f, float f2, Modifier2 modifier, int i, int i2) {
        this.sizeDp = f;
        this.spacingDp = f2;
        this.modifier = modifier;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer argument is only null-checked through getClass. The stored changedFlags,
        // with its lowest bit set, goes through R, so each run uses the same flags.
        int updatedFlags = androidx.compose.runtime.s_2.R(this.changedFlags | 1);
        SizeComposables.SizedContent(this.sizeDp, this.spacingDp, this.modifier, composer, updatedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
