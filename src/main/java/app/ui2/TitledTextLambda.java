/*
 * Compose callback that shows the second element of the captured pair as a text line. The first
 * element is not read here, and both kind branches do the same work. It emits the text only when
 * the composer's U check says this call cannot be skipped.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.animation.TextComposables;
import kotlin.Pair;

public final class TitledTextLambda implements app.callbacks.BinaryFunction {
    public final int kind;
    public final Pair titleAndText;

    public TitledTextLambda(Pair pair, int i) {
        this.kind = i;
        this.titleAndText = pair;
    }

    @Override
    public final Object invoke(Object p12, Object p22) {
        Composer composer = (Composer) p12;
        switch (this.kind) {
            case 0: {
                int changed = ((Number) p22).intValue();
                ComposerImpl composer2 = (ComposerImpl) composer;
                // U gets the lowest changed bit and whether the two low bits differ from 2. When
                // it returns false, the existing group is skipped instead of emitting Text again.
                if (composer2.U(changed & 1, (changed & 3) != 2)) {
                    TextComposables.Text((String) this.titleAndText.getSecond(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            }
            default: {
                int changed2 = ((Number) p22).intValue();
                ComposerImpl composer3 = (ComposerImpl) composer;
                if (composer3.U(changed2 & 1, (changed2 & 3) != 2)) {
                    TextComposables.Text((String) this.titleAndText.getSecond(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                break;
            }
        }
        return nd.a0_2.a;
    }
}
