/*
 * Compose content lambda for an icon plate: it draws Icons.replay at
 * IconPlateSizes.iconMediumSize, with a color argument built from the captured color and a factor
 * that depends on the active flag.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.callbacks.TernaryFunction;
import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;
import ee.Intrinsics;
import kotlin.Unit;

public final class IconPlateContent implements TernaryFunction {
    public final boolean $active;
    public final long $iconColor;

    public IconPlateContent(long j, boolean z) {
        this.$iconColor = j;
        this.$active = z;
    }

    @Override // app.callbacks.TernaryFunction
    public final Object apply(Object obj, Object obj2, Object obj3) {
        w.r_2 mcaIconPlate = (w.r_2) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        Intrinsics.i("$this$McaIconPlate", mcaIconPlate);
        // changed is false only when bit 0 is clear and bit 4 is set, e.g. 16 gives false while 0,
        // 1 and 17 give true.
        boolean changed = (iIntValue & 17) != 16;
        int forceFlag = iIntValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.U(forceFlag, changed)) {
            // The factor is 0.85f while active and 0.32f otherwise.
            s0.d4_2.b(Icons.replay, null, w.w1_2.p(k1.n_2.a, IconPlateSizes.iconMediumSize), r1.t_2.b(this.$active ? 0.85f : 0.32f, this.$iconColor), composer, 48, 0);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
