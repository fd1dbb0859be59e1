/*
 * Draws a chat header panel as a Compose-style lambda: invoke receives the composer and a change
 * bitmask, then either emits one column node or takes the else branch. The column holds three
 * children in order. First comes the title block built by ChatHeaderTitleContent from every
 * captured field except bodyText, then a thin divider, then bodyText in a derived text style. The
 * node is opened by g0, configured through the P and L writes, filled, and matched by q(true) at
 * the end.
 */
package app.chat3;

import com.ralbetro.mca.ChatHeaderTitleContent;

public final class ChatHeaderContent implements app.callbacks.BinaryFunction {
    /**
     * The only field that invoke reads directly; the other nine are passed on unchanged to
     * ChatHeaderTitleContent.
     */
    public final /* synthetic */ u2.g bodyText;
    public final /* synthetic */ String title;
    public final /* synthetic */ String subtitle;
    public final /* synthetic */ dh.a0_2 avatarSource;
    public final /* synthetic */ k2.y0_2 theme;
    public final /* synthetic */ String badge;
    public final /* synthetic */ androidx.compose.runtime.e1_2 expanded;
    public final /* synthetic */ androidx.compose.runtime.y2_2 subtitleColor;
    public final /* synthetic */ androidx.compose.runtime.y2_2 titleStyle;
    public final /* synthetic */ androidx.compose.runtime.y2_2 iconState;

    public ChatHeaderContent(
            u2.g bodyText,
            String title,
            String subtitle,
            dh.a0_2 avatarSource,
            k2.y0_2 theme,
            String badge,
            androidx.compose.runtime.e1_2 expanded,
            androidx.compose.runtime.y2_2 subtitleColor,
            androidx.compose.runtime.y2_2 titleStyle,
            androidx.compose.runtime.y2_2 iconState) {
        this.bodyText = bodyText;
        this.title = title;
        this.subtitle = subtitle;
        this.avatarSource = avatarSource;
        this.theme = theme;
        this.badge = badge;
        this.expanded = expanded;
        this.subtitleColor = subtitleColor;
        this.titleStyle = titleStyle;
        this.iconState = iconState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) composerArg;
        int changed = (Integer) changedArg;
        // Worked example: changed = 2 gives 2 & 3 = 2, so shouldCompose is false and forceFlag is
        // 0. changed = 3 gives shouldCompose true and forceFlag 1. Both values go to U, whose
        // result picks the branch.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        androidx.compose.runtime.l0_2 composerImpl = (androidx.compose.runtime.l0_2) composer;
        if (composerImpl.U(forceFlag, shouldCompose)) {
            // root column
            w.v_2 measurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
            // The hash is taken before g0 opens the node and is written to it later through
            // j2.g.g.
            int compositeKeyHash = Long.hashCode(composerImpl.T);
            androidx.compose.runtime.n1_2 currentLocals = composerImpl.m();
            k1.n_2 rootModifier = k1.n_2.a;
            k1.q_2 materializedModifier = k1.a_2.c(composer, rootModifier);

            j2.h_2.W.getClass();
            j2.f_2 nodeFactory = j2.g.b;
            composerImpl.g0();

            // S chooses between l with the node factory and q0. One of them runs between g0 and
            // the property writes.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.q0();
            }

            // These writes target the node just opened, so they must follow the S branch and come
            // before the first child.
            androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
            androidx.compose.runtime.s_2.P(composer, j2.g.e, currentLocals);

            Integer hashKey = compositeKeyHash;
            androidx.compose.runtime.s_2.P(composer, j2.g.g, hashKey);

            androidx.compose.runtime.s_2.L(composer, j2.g.h);

            androidx.compose.runtime.s_2.P(composer, j2.g.d, materializedModifier);

            // header content
            n0.a1_2.a(
                    e1.l_2.d(
                            62370179,
                            new ChatHeaderTitleContent(
                                    this.title,
                                    this.subtitle,
                                    this.avatarSource,
                                    this.theme,
                                    this.badge,
                                    this.expanded,
                                    this.subtitleColor,
                                    this.titleStyle,
                                    this.iconState
                            ),
                            composer),
                    composer,
                    6);

            // divider line
            long baseColor = r1.t_2.c;
            // Divider of thickness 0.5, coloured from baseColor with 0.08F. baseColor is also the
            // body text colour, so changing it affects both.
            s0.s_2.f(
                    null,
                    (float) 0.5,
                    r1.t_2.b(0.08F, baseColor),
                    composer,
                    432,
                    1);

            // body text
            androidx.compose.runtime.z2_2 localTypography = s0.nb_2.a;
            // Starts from the l_3 style of the theme typography and overrides two values with
            // ge.a_2.Q(13) and ge.a_2.Q(19); the trailing integer is passed unchanged.
            u2.m0_2 bodyStyle = u2.m0_2.b(
                    ((s0.mb_2) ((androidx.compose.runtime.l0_2) composer).k(localTypography)).l_3,
                    0L,
                    ge.a_2.Q(13),
                    null,
                    null,
                    0L,
                    ge.a_2.Q(19),
                    null,
                    16646141);

            k1.q_2 bodyModifier = w.c_2.A(
                    q.n_2.w(rootModifier, q.n_2.v(composer), true, false),
                    12);

            s0.xa_2.c(
                    this.bodyText,
                    bodyModifier,
                    baseColor,
                    0L,
                    null,
                    y2.q_2.c,
                    0L,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    bodyStyle,
                    composer,
                    384,
                    0,
                    262008);

            // Pairs with the g0 above and comes after the last of the three children.
            composerImpl.q(true);
        } else {
            // Taken when U returns false; no node or child code runs in this pass.
            composerImpl.X();
        }
        // Both branches return the same nd.a0_2.a value.
        return nd.a0_2.a;
    }
}
