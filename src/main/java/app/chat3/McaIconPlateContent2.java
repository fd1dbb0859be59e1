/*
 * Three-argument content callback that draws the more-vert icon at the medium plate size inside an
 * icon plate. It caches a ThemedGraphicsLambda built from the icon state and applies it to the
 * modifier. It picks the color from the visibility state: r1.t_2.f when the state holds true,
 * otherwise the tint passed with 0.85F to r1.t_2.b.
 */
package app.chat3;

import app.feedback.ui.IconPlateSizes;
import app.feedback.ui.Icons;

public final class McaIconPlateContent2 implements de.o_2 {
    public final androidx.compose.runtime.y2_2 iconState;
    public final long tint;
    public final androidx.compose.runtime.e1_2 visibleState;

    public McaIconPlateContent2(long tint, androidx.compose.runtime.e1_2 mutableState, androidx.compose.runtime.y2_2 state) {
        this.iconState = state;
        this.tint = tint;
        this.visibleState = mutableState;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        w.r_2 scope = (w.r_2) obj;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        ee.l_2.i("$this$McaIconPlate", scope);
        // shouldRun is false only when bit 4 of the flags is set and bit 0 is clear. For example,
        // 16 gives 16 & 17 = 16 and so false, while 17 and 0 give true. Bit 0 is passed on
        // separately as forceFlag.
        boolean shouldRun = (intValue & 17) != 16;
        int forceFlag = intValue & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(forceFlag, shouldRun)) {
            w1.f_2 imageVector = Icons.moreVert;
            k1.q_2 sizedModifier = w.w1_2.p(k1.n_2.a, IconPlateSizes.iconMediumSize);
            androidx.compose.runtime.y2_2 state = this.iconState;
            boolean changed = composerImpl.g(state);
            Object remembered = composerImpl.R();
            // Recreate the cached callback only when the icon state changed
            if (changed || remembered == androidx.compose.runtime.l_2.a) {
                remembered = new ThemedGraphicsLambda(state, 0);
                composerImpl.n0(remembered);
            }
            k1.q_2 modifier = r1.z_2.q(sizedModifier, (de.k_2) remembered);
            long color = ((Boolean) this.visibleState.getValue()).booleanValue() ? r1.t_2.f : r1.t_2.b(0.85F, this.tint);
            s0.d4_2.b(imageVector, null, modifier, color, composer, 48, 0);
        } else {
            // When composerImpl.U returns false, only composerImpl.X() runs and no icon is drawn.
            composerImpl.X();
        }
        return nd.a0_2.a;
    }
}
