/*
 * Defers a composable call for a hint made of three texts. Kind 0 forwards the texts to
 * ContentRenderer.HintRow, and any other kind forwards them to HintCard. Both calls pass
 * changedFlags with its lowest bit set through s_2.R.
 */
package app.settings2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.s_2;

import app.callbacks.BinaryFunction;
import kotlin.Unit;

public final class StarHintContent implements BinaryFunction {
    public final int kind;
    public final String text1;
    public final String text2;
    public final String text3;
    public final int changedFlags;

    /**
     * The parameter order differs from the field order: changedFlags comes first and kind comes
     * last.
     */
    public StarHintContent(int changedFlags, String text1, String text2, String text3, int kind) {
        this.kind = kind;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object intent) {
        switch (this.kind) {
            case 0:
                // The changed argument is unboxed only for its type check; a non-Integer throws
                // ClassCastException.
                Composer composer = (Composer) composerArg;
                ((Integer) intent).intValue();
                ContentRenderer.HintRow(this.text1, this.text2, this.text3, composer, s_2.R(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) intent).intValue();
                ContentRenderer.HintCard(this.text1, this.text2, this.text3, composer2, s_2.R(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
