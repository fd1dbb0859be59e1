/*
 * Shows two icon buttons wired to onNewChat and onOpenMenu, or hands both callbacks to another
 * renderer, depending on mode. Mode 0 composes a row in place. Mode 1 passes the callbacks to
 * ComponentFactory.render, and any other mode passes them to ContentRenderer.render, each with
 * flags from s_2.R(1). Every path returns nd.a0_2.a.
 */
package app.chat3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.s_2;
import app.settings2.ContentRenderer;
import app.feedback.ui.McaControlsKt;
import app.feedback.ui.IconPlateSizes;

public final class EmptyChatPanel implements app.callbacks.BinaryFunction {
    public final int mode;
    public final de.a_2 onNewChat;
    public final de.a_2 onOpenMenu;

    /**
     * This constructor fixes mode at 0, which composes the row in place.
     */
    public EmptyChatPanel(de.a_2 onNewChat, de.a_2 onOpenMenu) {
        this.mode = 0;
        this.onNewChat = onNewChat;
        this.onOpenMenu = onOpenMenu;
    }

    public EmptyChatPanel(de.a_2 onNewChat, de.a_2 onOpenMenu, int i, int mode) {
        this.mode = mode;
        this.onNewChat = onNewChat;
        this.onOpenMenu = onOpenMenu;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // U receives bit 1 of intValue and whether (intValue & 3) differs from 2, and
                // decides between composing the row and calling X. For intValue 2, 2 & 3 = 2, so
                // the second input is false.
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Row: new-chat button, thin divider, app-menu button.
                    k1.n_2 baseModifier = k1.n_2.a;
                    k1.q_2 rowModifier = w.c_2.C(baseModifier, 2, 0.0f, 2);
                    k1.h_2 alignment = k1.b_2.t0;
                    w.s1_2 rowMeasurePolicy = w.r1_2.a(w.i_2.a, alignment, composer, 48);
                    int hashCode = Long.hashCode(composerImpl.T);
                    androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                    k1.q_2 nodeModifier = k1.a_2.c(composer, rowModifier);
                    j2.f_2 nodeFactory = j2.g.b;
                    // The row node is set up in this sequence: g0, then l(nodeFactory) when S is
                    // true or q0 when it is false, then the P and L calls carrying the measure
                    // policy, local map, hash code and modifier. q(true) after the last button
                    // closes it.
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory);
                    } else {
                        composerImpl.q0();
                    }
                    s_2.P(composer, j2.g.f, rowMeasurePolicy);
                    s_2.P(composer, j2.g.e, localMap);
                    s_2.P(composer, j2.g.g, Integer.valueOf(hashCode));
                    s_2.L(composer, j2.g.h);
                    s_2.P(composer, j2.g.d, nodeModifier);
                    // The first button takes its icon size from IconPlateSizes.iconLargeSize and
                    // its tint from the composer's local value. The second button passes 28 and 0L
                    // in those same argument positions.
                    float iconSize = IconPlateSizes.iconLargeSize;
                    long contentColor = ((r1.t_2) composerImpl.k(s0.j1_2.a)).a;
                    e1.f_2 newChatIcon = DictionaryFiles.lambda162;
                    McaControlsKt.McaIconButton("新建聊天", this.onNewChat, null, false, false, 0.0f, iconSize, contentColor, 0L, 0L, 0L, 0L, "新建聊天", false, false, null, newChatIcon, composer, 6, 1573248, 61244);
                    k1.q_2 dividerModifier = w.w1_2.g(w.w1_2.t(baseModifier, 0.5f), 16);
                    androidx.compose.runtime.z2_2 colorSchemeLocal = s0.a1_2.a;
                    w.o_2.a(q.n_2.g(dividerModifier, r1.t_2.b(0.36f, ((s0.z0_2) composerImpl.k(colorSchemeLocal)).B), r1.z_2.b), composer, 0);
                    e1.f_2 openMenuIcon = DictionaryFiles.lambda161;
                    McaControlsKt.McaIconButton("打开应用菜单", this.onOpenMenu, null, false, false, 0.0f, 28, 0L, 0L, 0L, 0L, 0L, "打开应用菜单", false, false, null, openMenuIcon, composer, 1572870, 1573248, 61372);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            case 1: {
                Composer composer = (Composer) obj;
                // Mode 1 and the default mode ignore obj2. They leave the switch with break and
                // return through the shared return at the end.
                int updateChangedFlags = s_2.R(1);
                ComponentFactory.render(this.onNewChat, this.onOpenMenu, composer, updateChangedFlags);
                break;
            }
            default: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = s_2.R(1);
                ContentRenderer.render(this.onNewChat, this.onOpenMenu, composer, updateChangedFlags);
                break;
            }
        }
        return nd.a0_2.a;
    }
}
