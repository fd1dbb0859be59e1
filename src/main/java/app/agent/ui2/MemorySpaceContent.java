/*
 * Renders two list item contents from one AgentMemoryUiState, chosen by variant: 0 gives a header
 * counting memory spaces and their total entries, and every other value gives a selection panel.
 * On each run the panel looks up the space whose id matches selectedSpaceId and copies its fields
 * into an AgentMemorySelectionUi. It then shows either a placeholder row when nothing matches or a
 * column with the space name, its items label and an optional description.
 */
package app.agent.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.agent4.AgentMemorySelectionUi;
import app.agent4.AgentMemorySpaceUiItem;
import app.agent4.AgentMemoryUiState;
import java.util.Iterator;
import s0.mb_2;
import s0.nb_2;
import s0.xa_2;

public final class MemorySpaceContent implements de.o_2 {
    public final AgentMemoryUiState memoryState;
    /**
     * 0 selects the header, and any other value, negative ones included, selects the selection
     * panel.
     */
    public final int variant;

    public MemorySpaceContent(AgentMemoryUiState memoryState, int variant) {
        this.variant = variant;
        this.memoryState = memoryState;
    }

    @Override
    public final Object f(Object receiver, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                y.b_2 item = (y.b_2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                ee.l_2.i("$this$item", item);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AgentMemoryUiState agentMemoryUiState = this.memoryState;
                    // The subtitle's first number is the list size and the second is the sum of
                    // itemCount over all spaces. Spaces with 3 and 5 items read 2 个空间 · 8 条记忆, and
                    // an empty list reads 0 个空间 · 0 条记忆.
                    int size = agentMemoryUiState.spaces.size();
                    Iterator iterator = agentMemoryUiState.spaces.iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        i += ((AgentMemorySpaceUiItem) iterator.next()).itemCount;
                    }
                    AgentHomeComponents.TitleWithSubtitle("记忆空间", null, size + " 个空间 · " + i + " 条记忆", composer, 6, 2);
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
            default: {
                y.b_2 item = (y.b_2) receiver;
                Composer composer = (Composer) composerArg;
                int intValue = (Integer) changedArg;
                ee.l_2.i("$this$item", item);
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
                    AgentHomeComponents.TitleWithSubtitle("选择信息", null, null, composer, 6, 6);
                    AgentMemoryUiState state = this.memoryState;
                    Iterator it = state.spaces.iterator();
                    Object found = null;
                    // A linear search that stops at the first space for which ee.l_2.e on its
                    // spaceId and selectedSpaceId returns true, so with duplicate ids the earlier
                    // space wins. found stays null when nothing matches, including when the list
                    // is empty.
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            if (ee.l_2.e(((AgentMemorySpaceUiItem) next).spaceId, state.selectedSpaceId)) {
                                found = next;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    AgentMemorySpaceUiItem selectedItem = (AgentMemorySpaceUiItem) found;
                    // Copies itemCount, spaceId, displayName, itemsLabel, description and
                    // egressLabel, so the panel reads one snapshot. No match leaves selection
                    // null.
                    AgentMemorySelectionUi selection = selectedItem != null ? new AgentMemorySelectionUi(selectedItem.itemCount, selectedItem.spaceId, selectedItem.displayName, selectedItem.itemsLabel, selectedItem.description, selectedItem.egressLabel) : null;
                    if (selection == null) {
                        composerImpl.d0(2009257737);
                        // When no space matches, this hint row takes the place of the whole
                        // details column.
                        AgentInfoComponents.KeyValueRow("尚未选择记忆空间", "点按上方任一空间，可查看它的条目数量与存储信息。", null, composer, 54);
                        composerImpl.q(false);
                    } else {
                        String description = selection.description;
                        composerImpl.d0(2009459392);
                        k1.n_2 companion = k1.n_2.a;
                        k1.q_2 testTag = k2.f0_2.w(companion, "memory.selection.info");
                        w.v_2 measurePolicy = w.u_2.a(w.i_2.c, k1.b_2.v0, composer, 0);
                        // The hash of composerImpl.T, the local map, the measure policy and the
                        // modifier are each written into the node by the s_2 calls below, each
                        // under its own j2.g key.
                        int hashCodeKey = Long.hashCode(composerImpl.T);
                        androidx.compose.runtime.n1_2 localMap = composerImpl.m();
                        k1.q_2 modifier = k1.a_2.c(composer, testTag);
                        j2.h_2.W.getClass();
                        j2.f_2 factory = j2.g.b;
                        // Emit the layout node that holds the selection details.
                        composerImpl.g0();
                        // When S is true a new node is created from factory, and otherwise q0 is
                        // called instead. Both paths continue with the same property writes.
                        if (composerImpl.S) {
                            composerImpl.l(factory);
                        } else {
                            composerImpl.q0();
                        }
                        androidx.compose.runtime.s_2.P(composer, j2.g.f, measurePolicy);
                        androidx.compose.runtime.s_2.P(composer, j2.g.e, localMap);
                        Integer valueOf = Integer.valueOf(hashCodeKey);
                        androidx.compose.runtime.s_2.P(composer, j2.g.g, valueOf);
                        androidx.compose.runtime.s_2.L(composer, j2.g.h);
                        androidx.compose.runtime.s_2.P(composer, j2.g.d, modifier);
                        u2.m0_2 titleStyle = ((mb_2) composerImpl.k(nb_2.a)).k;
                        xa_2.b(selection.displayName, null, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).q, 0L, y2.k_2.Y, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
                        w.c_2.g(composer, w.w1_2.g(companion, 2));
                        // The egress part is appended only when present. itemsLabel 12 条 with
                        // egressLabel 本地 gives 12 条 · 本地, and with a null egressLabel it gives
                        // just 12 条.
                        String itemsText = selection.itemsLabel + (selection.egressLabel != null ? " · " + selection.egressLabel : "");
                        u2.m0_2 bodyStyle = ((mb_2) composerImpl.k(nb_2.a)).o;
                        xa_2.b(itemsText, null, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
                        // The 4-unit spacer and description line are drawn only for a non-empty
                        // description. The else branch still calls d0 with its own key and
                        // q(false), with nothing between them.
                        if (description.length() > 0) {
                            composerImpl.d0(1565252418);
                            w.c_2.g(composer, w.w1_2.g(companion, 4));
                            u2.m0_2 captionStyle = ((mb_2) composerImpl.k(nb_2.a)).l_3;
                            xa_2.b(description, null, ((s0.z0_2) composerImpl.k(s0.a1_2.a)).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 0, 131066);
                            composerImpl.q(false);
                        } else {
                            composerImpl.d0(1565580119);
                            composerImpl.q(false);
                        }
                        // g0 above is followed here by q(true), and the branch's opening d0 by
                        // q(false). Keep these calls in step with the opening calls if either side
                        // changes.
                        composerImpl.q(true);
                        composerImpl.q(false);
                    }
                } else {
                    composerImpl.X();
                }
                return nd.a0_2.a;
            }
        }
    }
}
