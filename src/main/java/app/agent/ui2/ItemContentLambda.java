/*
 * Supplies the content for each index of a lazy list. Each call receives an item scope, an index,
 * a Composer and changed flags, looks the item up in the captured list and renders it. The kind
 * picks the row: 0 draws a timeline row with a click action, and 1 and 2 draw an artifact with a
 * CancelAction of variant 1 or 0. Any other kind draws a package item and passes the view model in
 * directly. Actions are kept in the composer's slot and rebuilt only when the view model or the
 * item changes, so recompositions reuse the same object.
 */
package app.agent.ui2;

import java.util.List;

import app.agent.RunRowClickAction;
import app.agent4.AgentArtifactUi;
import app.agent4.AgentExecutablePackageUiItem;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentTimelineRow;
import app.callbacks.QuaternaryFunction;
import app.callbacks.ValueSupplier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ItemContentLambda implements QuaternaryFunction {
    /**
     * Fixes the element type the list must hold; a mismatched element fails with
     * ClassCastException at the cast in its branch.
     */
    public final int kind;
    public final List items;
    public final AgentWorkspaceActions viewModel;

    public ItemContentLambda(List list, AgentWorkspaceActions viewModel, int kind) {
        this.kind = kind;
        this.items = list;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                y.b_2 lazyItemScope = (y.b_2) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Fold the scope and index changes into the changed flags
                if ((intValue2 & 6) == 0) {
                    // Bit 4 means the scope changed and bit 2 that it stayed the same; this check
                    // runs only when the caller left both bits clear.
                    intValue2 |= ((ComposerImpl) composer).g(lazyItemScope) ? 4 : 2;
                }
                // The index uses the same scheme: 32 if it changed, 16 if not.
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((ComposerImpl) composer).e(intValue) ? 32 : 16;
                }
                // The second argument is false only when flags & 147 equals 146, that is, when
                // bits 2, 16 and 128 are set and bit 1 is clear. With flags 0 from the caller and
                // nothing changed, the value becomes 18, and 18 & 147 is 18, so the row still
                // composes. When U returns false the branch falls to X() and nothing is drawn.
                if (((ComposerImpl) composer).U(intValue2 & 1, (intValue2 & 147) != 146)) {
                    // items.get throws IndexOutOfBoundsException if the index is past the end of
                    // the list.
                    AgentTimelineRow statusLevel = (AgentTimelineRow) this.items.get(intValue);
                    ((ComposerImpl) composer).d0(-1245123567);
                    // The group opened by d0 just above must be closed by q(false) before
                    // returning. Each branch uses its own fixed key, so each branch keeps its own
                    // slots.
                    AgentWorkspaceActions actions = this.viewModel;
                    // A single | rather than || makes both g calls run every time, so each value
                    // is checked on every composition.
                    boolean changed = ((ComposerImpl) composer).g(actions) | ((ComposerImpl) composer).g(statusLevel);
                    Object action = ((ComposerImpl) composer).R();
                    // A new RunRowClickAction is built when either input changed or the slot still
                    // holds the marker androidx.compose.runtime.l_2.a. It is then stored with n0
                    // for the next pass.
                    if (changed || action == androidx.compose.runtime.l_2.a) {
                        action = new RunRowClickAction(actions, statusLevel, false, 6);
                        ((ComposerImpl) composer).n0(action);
                    }
                    RunRowKt.RunRow(statusLevel, (ValueSupplier) action, null, composer, 0);
                    ((ComposerImpl) composer).q(false);
                } else {
                    ((ComposerImpl) composer).X();
                }
                return nd.a0_2.a;
            case 1:
                y.b_2 lazyItemScope2 = (y.b_2) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 6) == 0) {
                    intValue4 |= ((ComposerImpl) composer2).g(lazyItemScope2) ? 4 : 2;
                }
                if ((intValue4 & 48) == 0) {
                    intValue4 |= ((ComposerImpl) composer2).e(intValue3) ? 32 : 16;
                }
                if (((ComposerImpl) composer2).U(intValue4 & 1, (intValue4 & 147) != 146)) {
                    AgentArtifactUi agentArtifactUi = (AgentArtifactUi) this.items.get(intValue3);
                    ((ComposerImpl) composer2).d0(-1688550502);
                    AgentWorkspaceActions actions2 = this.viewModel;
                    boolean changed2 = ((ComposerImpl) composer2).g(actions2) | ((ComposerImpl) composer2).g(agentArtifactUi);
                    Object action2 = ((ComposerImpl) composer2).R();
                    if (changed2 || action2 == androidx.compose.runtime.l_2.a) {
                        // Kind 1 passes variant 1 to CancelAction and kind 2 below passes 0; apart
                        // from the group key, this is the only difference between the two
                        // branches.
                        action2 = new CancelAction(actions2, agentArtifactUi, 1);
                        ((ComposerImpl) composer2).n0(action2);
                    }
                    AgentScreens.showArtifactAction(agentArtifactUi, (ValueSupplier) action2, null, composer2, 0);
                    ((ComposerImpl) composer2).q(false);
                } else {
                    ((ComposerImpl) composer2).X();
                }
                return nd.a0_2.a;
            case 2:
                y.b_2 lazyItemScope3 = (y.b_2) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                if ((intValue6 & 6) == 0) {
                    intValue6 |= ((ComposerImpl) composer3).g(lazyItemScope3) ? 4 : 2;
                }
                if ((intValue6 & 48) == 0) {
                    intValue6 |= ((ComposerImpl) composer3).e(intValue5) ? 32 : 16;
                }
                if (((ComposerImpl) composer3).U(intValue6 & 1, (intValue6 & 147) != 146)) {
                    AgentArtifactUi agentArtifactUi2 = (AgentArtifactUi) this.items.get(intValue5);
                    ((ComposerImpl) composer3).d0(212611201);
                    AgentWorkspaceActions actions3 = this.viewModel;
                    boolean changed3 = ((ComposerImpl) composer3).g(actions3) | ((ComposerImpl) composer3).g(agentArtifactUi2);
                    Object action3 = ((ComposerImpl) composer3).R();
                    if (changed3 || action3 == androidx.compose.runtime.l_2.a) {
                        action3 = new CancelAction(actions3, agentArtifactUi2, 0);
                        ((ComposerImpl) composer3).n0(action3);
                    }
                    AgentScreens.showArtifactAction(agentArtifactUi2, (ValueSupplier) action3, null, composer3, 0);
                    ((ComposerImpl) composer3).q(false);
                } else {
                    ((ComposerImpl) composer3).X();
                }
                return nd.a0_2.a;
            default:
                y.b_2 lazyItemScope4 = (y.b_2) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                if ((intValue8 & 6) == 0) {
                    intValue8 |= ((ComposerImpl) composer4).g(lazyItemScope4) ? 4 : 2;
                }
                if ((intValue8 & 48) == 0) {
                    intValue8 |= ((ComposerImpl) composer4).e(intValue7) ? 32 : 16;
                }
                if (((ComposerImpl) composer4).U(intValue8 & 1, (intValue8 & 147) != 146)) {
                    // No action is remembered in this branch; the view model goes straight to
                    // RenderPackageItem.
                    AgentExecutablePackageUiItem agentExecutablePackageUiItem = (AgentExecutablePackageUiItem) this.items.get(intValue7);
                    ((ComposerImpl) composer4).d0(-1466049868);
                    AgentHomeComponents.RenderPackageItem(agentExecutablePackageUiItem, this.viewModel, composer4, 0);
                    ((ComposerImpl) composer4).q(false);
                } else {
                    ((ComposerImpl) composer4).X();
                }
                return nd.a0_2.a;
        }
    }
}
