/*
 * Two fixed color schemes, light and dark, and a composable PageScaffold that uses them.
 * PageScaffold chooses a scheme by the settled dark flag and keys a side effect on the host View
 * to isDark, skipping it in edit mode. It then passes the scheme and content to k4_2.b. Both paths
 * end by storing a ComposeLambda with the same arguments on the scope c.u() returns, if any.
 */
package app.feedback.ui;

import android.view.View;

import androidx.compose.runtime.t1_2;

import app.ui.ComposeLambda;

import com.ralbetro.mca.StateUpdateLambda5;

import s0.a1_2;
import app.animation.k4_2;
import s0.z0_2;

public abstract class McaColors {

    /**
     * Built by a1_2.f, while the dark scheme uses a1_2.c; both end with the same 0 and 65520 pair.
     */
    public static final z0_2 lightColors = a1_2.f(
            r1.z_2.d(4279923688L), r1.t_2.c, r1.z_2.d(4293456126L),
            r1.z_2.d(4279786172L), r1.z_2.d(4287280376L), r1.z_2.d(4279786172L),
            r1.t_2.c, r1.z_2.d(4292011004L), r1.z_2.d(4279717542L),
            r1.z_2.d(4279786172L), r1.t_2.c, r1.z_2.d(4292011004L),
            r1.z_2.d(4279717542L), r1.z_2.d(4294507002L), r1.z_2.d(4280295716L),
            r1.t_2.c, r1.z_2.d(4280295716L), r1.z_2.d(4294046708L),
            r1.z_2.d(4284441448L), r1.z_2.d(4279923688L), r1.z_2.d(4280295716L),
            r1.z_2.d(4293454573L), r1.z_2.d(4293542709L), r1.t_2.c,
            r1.z_2.d(4294764774L), r1.z_2.d(4284486672L), r1.z_2.d(4292533472L),
            r1.z_2.d(4292533472L), r1.t_2.b, r1.t_2.c, r1.z_2.d(4294046708L),
            r1.z_2.d(4293454573L), r1.z_2.d(4293454573L), r1.z_2.d(4294507002L),
            r1.t_2.c, r1.z_2.d(4293454573L), 0, 65520);

    public static final z0_2 darkColors = a1_2.c(
            r1.z_2.d(4287280376L), r1.z_2.d(4278201707L), r1.z_2.d(4279923688L),
            r1.z_2.d(4293456126L), r1.z_2.d(4279923688L), r1.z_2.d(4287215096L),
            r1.z_2.d(4278201200L), r1.z_2.d(4279786172L), r1.z_2.d(4292011004L),
            r1.z_2.d(4287215096L), r1.z_2.d(4278201200L), r1.z_2.d(4279786172L),
            r1.z_2.d(4292011004L), r1.z_2.d(4279374354L), r1.z_2.d(4293454573L),
            r1.z_2.d(4280295716L), r1.z_2.d(4293454573L), r1.z_2.d(4281348404L),
            r1.z_2.d(4288323750L), r1.z_2.d(4287280376L), r1.z_2.d(4293454573L),
            r1.z_2.d(4280295716L), r1.z_2.d(4294085506L), r1.z_2.d(4284486672L),
            r1.z_2.d(4284486672L), r1.z_2.d(4294085506L), r1.z_2.d(4284441448L),
            r1.z_2.d(4282138691L), r1.t_2.b, r1.z_2.d(4281348404L),
            r1.z_2.d(4281348404L), r1.z_2.d(4281348404L), r1.z_2.d(4281348404L),
            r1.z_2.d(4280295716L), r1.z_2.d(4279374354L), r1.z_2.d(4279374354L), 0, 65520);

    public static final void PageScaffold(boolean isDark, final e1.f_2 content, androidx.compose.runtime.m_2 composer, final int changed) {
        androidx.compose.runtime.l0_2 c = (androidx.compose.runtime.l0_2) composer;
        c.e0(819580658);
        // Bit 2 is forced on, so the test below is false only when bit 16 is set and bit 1 is
        // clear: changed 16 gives i2 18, and 18 & 19 = 18.
        int i2 = changed | 2;
        if (c.U(i2 & 1, (i2 & 19) != 18)) {
            c.Z();
            if ((changed & 1) != 0 && !c.C()) {
                c.X();
            } else {
                // The passed isDark is replaced by q.n_2.u(c) here unless bit 1 of changed is set
                // and c.C() is false.
                isDark = q.n_2.u(c);
            }
            c.r();
            z0_2 colors = isDark ? darkColors : lightColors;
            View view = (View) c.k(k2.h0_2.f);
            if (!view.isInEditMode()) {
                c.d0(-761463338);
                Boolean key = isDark;
                // Single | runs all three checks every time, so c.i, c.g and c.h each see their
                // argument even after an earlier one reports a change.
                boolean invalid = c.i(view) | c.g(colors) | c.h(isDark);
                Object effect = c.R();
                if (invalid || effect == androidx.compose.runtime.l_2.a) {
                    effect = new StateUpdateLambda5(view, colors, isDark, 9);
                    c.n0(effect);
                }
                androidx.compose.runtime.s_2.c(key, (de.k_2) effect, c);
                c.q(false);
            } else {
                c.d0(-760761808);
                c.q(false);
            }
            k4_2.b(colors, null, null, content, c, 3072);
        } else {
            c.X();
        }
        t1_2 scope = c.u();
        if (scope != null) {
            // isDark here is the value after any replacement above, not necessarily the caller's.
            scope.d = new ComposeLambda(isDark, content, changed, 9);
        }
    }
}
