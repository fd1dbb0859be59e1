package app.agent;

import app.agent4.AgentTimelineRow;
import app.agent4.AgentWorkspaceActions;
import app.callbacks.ValueSupplier;
import kotlin.Unit;

/**
 * Click on a timeline row: hands the row's key to the workspace's onToggleTimelineRow, which opens
 * or closes its details. flag and variant are the lambda's other captures; the row toggle reads
 * neither.
 */
public final class RunRowClickAction implements ValueSupplier<Object> {
    public final AgentWorkspaceActions actions;
    public final AgentTimelineRow row;
    public final boolean flag;
    public final int variant;

    public RunRowClickAction(AgentWorkspaceActions actions, AgentTimelineRow row, boolean flag, int variant) {
        this.actions = actions;
        this.row = row;
        this.flag = flag;
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        this.actions.onToggleTimelineRow.invoke(this.row.key);
        return Unit.INSTANCE;
    }
}
