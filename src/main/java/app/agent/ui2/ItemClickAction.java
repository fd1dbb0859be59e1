/*
 * Supplies a value for a click on a task-list entry: it holds the workspace actions, the clicked
 * item and a mode, and b passes the item's taskId to the onOpenTask callback.
 */
package app.agent.ui2;

import app.agent4.AgentTaskListItem;
import app.agent4.AgentWorkspaceActions;

public final class ItemClickAction implements app.callbacks.ValueSupplier {
    public final int mode;
    public final AgentWorkspaceActions state;
    public final AgentTaskListItem item;

    public ItemClickAction(AgentWorkspaceActions agentWorkspaceActions, AgentTaskListItem agentTaskListItem, int mode) {
        this.mode = mode;
        this.state = agentWorkspaceActions;
        this.item = agentTaskListItem;
    }

    @Override
    public final Object b() {
        // Mode 0 and every other mode run the same two steps, so the mode value does not change
        // the outcome; both branches return nd.a0_2.a.
        switch (this.mode) {
            case 0:
                String taskId = this.item.taskId;
                this.state.onOpenTask.c(taskId);
                return nd.a0_2.a;
            default:
                String defaultTaskId = this.item.taskId;
                this.state.onOpenTask.c(defaultTaskId);
                return nd.a0_2.a;
        }
    }
}
