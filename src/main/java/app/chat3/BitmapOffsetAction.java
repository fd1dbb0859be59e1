/*
 * Callback that, on each b() call, passes its stored bitmap, two ints and state to
 * CanvasZoomUtils.c, adds one fixed pair of unit offsets chosen by variant, and then returns Unit.
 */
package app.chat3;

import android.graphics.Bitmap;
import androidx.compose.runtime.e1_2;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

public final class BitmapOffsetAction implements ValueSupplier {
    public final int variant;
    public final Bitmap $source;
    public final int $direction;
    public final int $step;
    public final e1_2 $state;

    /**
     * Constructor argument order differs from field order: the last argument becomes variant, and
     * the two middle ints become $direction and $step.
     */
    public BitmapOffsetAction(Bitmap bitmap, int i, int i1, e1_2 state, int i2) {
        this.variant = i2;
        this.$source = bitmap;
        this.$direction = i;
        this.$step = i1;
        this.$state = state;
    }

    @Override // app.callbacks.ValueSupplier
    public final Object b() {
        // The last two arguments are the horizontal and vertical shift
        switch (this.variant) {
            case 0:
                CanvasZoomUtils.c(this.$source, this.$direction, this.$step, this.$state, -1, 0);
                break;
            case 1:
                CanvasZoomUtils.c(this.$source, this.$direction, this.$step, this.$state, 0, -1);
                break;
            case 2:
                CanvasZoomUtils.c(this.$source, this.$direction, this.$step, this.$state, 0, 1);
                break;
            // Any variant other than 0, 1 or 2 lands here, so both 3 and an unexpected 9 pass (1,
            // 0).
            default:
                CanvasZoomUtils.c(this.$source, this.$direction, this.$step, this.$state, 1, 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
