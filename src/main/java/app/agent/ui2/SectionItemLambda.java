/*
 * Shows a tool-package error from an `AgentToolPackageErrorUi` in a three-argument composable
 * callback. Every kind draws the error's message block with the dismiss action from
 * `style.settings.onDismissToolPackageStatus`. Kind 0 wraps that block in a layout node and adds
 * one text line per entry in `details`, each prefixed with a middle dot. Other kinds draw only the
 * message block. The first callback argument is never read.
 */
package app.agent.ui2;

import java.util.Iterator;

import app.agent4.AgentToolPackageErrorUi;
import app.agent4.AgentWorkspaceActions;
import app.localapi.Utils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.s_2;
import androidx.compose.runtime.z2_2;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

public final class SectionItemLambda implements de.o_2 {
    public final int kind;
    /**
     * Read afresh on each composition: `message` in every kind, `details` only in kind 0.
     */
    public final AgentToolPackageErrorUi section;
    public final AgentWorkspaceActions style;

    public SectionItemLambda(AgentToolPackageErrorUi agentToolPackageErrorUi, AgentWorkspaceActions agentWorkspaceActions, int i) {
        this.kind = i;
        this.section = agentToolPackageErrorUi;
        this.style = agentWorkspaceActions;
    }

    @Override
    public final Object f(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        // Only bits 1 and 16 matter for skipping. With flags 16 the check `(intValue & 17) != 16`
        // is false and `X` runs. Flags 17 or 0 render.
        int intValue = (Integer) obj3;
        switch (this.kind) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    w.v_2 measurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                    // The long in `composerImpl.T` is folded to an int with `Long.hashCode` and
                    // later stored on the node under `j2.g.g`.
                    int hashCode = Long.hashCode(composerImpl.T);
                    n1_2 localMap = composerImpl.m();
                    k1.n_2 modifierCompanion = k1.n_2.a;
                    k1.q_2 materialized = k1.a_2.c(composer, modifierCompanion);
                    j2.f_2 factory = j2.g.b;
                    // Emit the column node: create it when inserting, otherwise reuse the existing one
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.l(factory);
                    } else {
                        composerImpl.q0();
                    }
                    // These properties are written right after the node is entered, so they land
                    // on the node just created or reused. They must stay between the
                    // create-or-reuse step and the children.
                    s_2.P(composer, j2.g.f, measurePolicy);
                    s_2.P(composer, j2.g.e, localMap);
                    Integer keyHash = hashCode;
                    s_2.P(composer, j2.g.g, keyHash);
                    s_2.L(composer, j2.g.h);
                    s_2.P(composer, j2.g.d, materialized);
                    AgentToolPackageErrorUi section = this.section;
                    // The message block is emitted first, above any detail lines.
                    AgentCommonUi.messageBlock(section.message, null, true, this.style.settings.onDismissToolPackageStatus, composer, 384, 2);
                    // This group wraps the detail loop. `q(false)` closes it before `q(true)` ends
                    // the node, and reversing those two calls would mismatch the groups.
                    composerImpl.d0(-231023024);
                    // An empty `details` list leaves the message block as the node's only child.
                    Iterator it = section.details.iterator();
                    while (it.hasNext()) {
                        String line = Utils.concat("· ", (String) it.next());
                        // Each detail line gets its own padded modifier built from the bare
                        // companion with values 4 and 6.
                        k1.q_2 padding = w.c_2.E(modifierCompanion, 4, 6, 0.0F, 0.0F, 12);
                        z2_2 localTypography = nb_2.a;
                        // Style and colour are looked up through `k` inside the loop, once per
                        // detail line.
                        u2.m0_2 lineStyle = ((mb_2) composerImpl.k(localTypography)).l_3;
                        xa_2.b(line, padding, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, lineStyle, composer, 0, 0, 131064);
                    }
                    composerImpl.q(false);
                    composerImpl.q(true);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            // Draws the message block alone, with no layout node or detail lines around it.
            default: {
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AgentCommonUi.messageBlock(this.section.message, null, true, this.style.settings.onDismissToolPackageStatus, composer, 384, 2);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
