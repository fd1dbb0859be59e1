/*
 * Composable that shows a single dash in the color captured at construction, or calls X when the
 * change-bit check on its second argument fails.
 */
package app.animation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.callbacks.BinaryFunction;
import kotlin.Unit;

public final class DashTextLambda implements BinaryFunction {
    public final long color;

    public DashTextLambda(long j) {
        this.color = j;
    }

    @Override // app.callbacks.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
            // Only the text, the color and the trailing int arguments carry values; every other
            // parameter gets null, 0, 0L or false.
            TextComposables.text("-", null, this.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
