/*
 * Adapts a two-argument callback to a call of CardKt.SelectionHandle, holding every argument
 * captured at construction and passing them through along with the Composer that arrives as the
 * first argument.
 */
package app.chat.ui;

import androidx.compose.runtime.Composer;

import app.callbacks.BinaryFunction;
import ui.Modifier2;
import app.style.HandleStyle;
import kotlin.Unit;

public final class ComposableBlock implements BinaryFunction {
    public final StepKind layout;
    public final boolean isStartHandle;
    public final HandleStyle style;
    public final boolean singleLine;
    public final long color;
    public final float scale;
    public final Modifier2 modifier;
    public final int changed;

    public ComposableBlock(StepKind layoutDirection, boolean isStartHandle, HandleStyle selectionColor, boolean singleLine, long backgroundSelectedColor, float scale, Modifier2 foregroundSelectedColor, int changed) {
        this.layout = layoutDirection;
        this.isStartHandle = isStartHandle;
        this.style = selectionColor;
        this.singleLine = singleLine;
        this.color = backgroundSelectedColor;
        this.scale = scale;
        this.modifier = foregroundSelectedColor;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer it = (Composer) obj;
        // Sets the lowest bit of the stored changed mask, for example 4 becomes 5, before handing
        // it to s_2.R; the result is the flags argument passed to SelectionHandle.
        int changed1 = androidx.compose.runtime.s_2.R(this.changed | 1);
        CardKt.SelectionHandle(this.layout, this.isStartHandle, this.style, this.singleLine, this.color, this.scale, this.modifier, it, changed1);
        return Unit.INSTANCE;
    }
}
