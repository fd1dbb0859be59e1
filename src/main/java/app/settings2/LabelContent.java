/*
 * Defers a composable call. invoke(composer, changed) forwards the stored title, subtitle, enabled
 * flag, draw block and text style to ContentRenderer.LabelRow when kind is 0, and to LabelCard for
 * any other kind. Both targets receive the same fields, so one class serves two call sites.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

import app.callbacks.BinaryFunction;
import app.callbacks.UnaryFunction;
import app.composables.ComposableHolder;
import kotlin.Unit;

public final class LabelContent implements BinaryFunction {
    public final int kind;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final UnaryFunction drawBlock;
    public final ComposableHolder textStyle;
    /**
     * Passed on with its lowest bit forced on before s_2.R receives it; for example 4 becomes 5,
     * while 5 stays 5.
     */
    public final int changedFlags;

    public LabelContent(String title, String subtitle, boolean enabled, UnaryFunction drawBlock, ComposableHolder textStyle, int changedFlags, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.drawBlock = drawBlock;
        this.textStyle = textStyle;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // The incoming changed argument is unboxed and discarded, and the stored
                // changedFlags are used instead; a non-Integer argument throws ClassCastException.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ContentRenderer.LabelRow(this.title, this.subtitle, this.enabled, this.drawBlock, this.textStyle, composer, s_2.R(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ContentRenderer.LabelCard(this.title, this.subtitle, this.enabled, this.drawBlock, this.textStyle, composer2, s_2.R(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
