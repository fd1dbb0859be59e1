/*
 * Renders one row of a lazy list of agent tasks. It receives the item scope, the row index, the
 * `Composer` and change flags. It looks up the `AgentTaskListItem` at that index and draws it with
 * `AgentScreens.taskListRow`, passing the shared `style` and `onSelect` callback. Rows are
 * disabled while the workspace model reports a package operation running. Both `kind` values run
 * the same steps and differ only in the group key given to `d0`.
 */
package app.agent.ui2;

import java.util.List;

import app.agent4.AgentTaskListItem;
import app.agent4.AgentWorkspaceActions;
import app.agent4.AgentWorkspaceUiState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ItemListLambda implements de.p_2 {
    public final int kind;
    /**
     * The row index from `k` is used directly with `List.get`, so it must lie within `items`; an
     * index past the end throws `IndexOutOfBoundsException`.
     */
    public final List items;
    public final AgentWorkspaceActions style;
    public final de.k_2 onSelect;
    public final AgentWorkspaceUiState model;

    public ItemListLambda(List list, AgentWorkspaceActions agentWorkspaceActions, de.k_2 callback, AgentWorkspaceUiState agentWorkspaceUiState, int i) {
        this.kind = i;
        this.items = list;
        this.style = agentWorkspaceActions;
        this.onSelect = callback;
        this.model = agentWorkspaceUiState;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        y.b_2 lazyItemScope = (y.b_2) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        switch (this.kind) {
            case 0: {
                // Bits 2 and 4 (mask 6) record the scope's state. When neither is set, the result
                // of `g` on the scope chooses 4 or 2.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer).g(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    // Bits 16 and 32 (mask 48) do the same for the index, using `e`.
                    intValue2 |= ((ComposerImpl) composer).e(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The second argument to `U` is false only when the masked flags equal 146, for
                // example 2|16|128 with bit 1 clear. Flags with bit 1 set give 147 and keep it
                // true. When `U` returns false, `X` runs instead of drawing the row.
                if (composerImpl.U(intValue2 & 1, (intValue2 & 147) != 146)) {
                    AgentTaskListItem agentTaskListItem = (AgentTaskListItem) this.items.get(intValue);
                    // The group opened here must be closed by `q(false)` after the row and before
                    // returning.
                    composerImpl.d0(-1749112071);
                    // Read from `packageState` on every composition, so rows re-enable once the
                    // running operation ends.
                    boolean enabled = !this.model.packageState.isPackageOperationRunning();
                    AgentScreens.taskListRow(agentTaskListItem, this.style, this.onSelect, enabled, composer, 0);
                    composerImpl.q(false);
                    return nd.a0_2.a;
                }
                // Skip path: no group is opened, so no matching `q` call is made.
                composerImpl.X();
                return nd.a0_2.a;
            }
            default: {
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer).g(lazyItemScope) ? 4 : 2;
                }
                if ((intValue2 & 48) == 0) {
                    intValue2 |= ((ComposerImpl) composer).e(intValue) ? 32 : 16;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.U(intValue2 & 1, (intValue2 & 147) != 146)) {
                    AgentTaskListItem agentTaskListItem = (AgentTaskListItem) this.items.get(intValue);
                    composerImpl.d0(60358642);
                    boolean enabled = !this.model.packageState.isPackageOperationRunning();
                    AgentScreens.taskListRow(agentTaskListItem, this.style, this.onSelect, enabled, composer, 0);
                    composerImpl.q(false);
                    return nd.a0_2.a;
                }
                composerImpl.X();
                return nd.a0_2.a;
            }
        }
    }
}
