/*
 * Turns a tap on one task entry into a call on the workspace actions. invoke passes the task's id
 * to the handler chosen by kind and returns the unit value, so one class serves every entry of a
 * task menu.
 */
package app.agent.ui2;

import app.agent4.AgentTaskListItem;
import app.agent4.AgentWorkspaceActions;
import app.callbacks.ValueSupplier;
import core.UnitValue;

public final class ClickAction implements ValueSupplier {
    // Selects which task handler receives the task id.
    public final int kind;
    public final AgentWorkspaceActions actions;
    public final AgentTaskListItem task;

    public ClickAction(AgentWorkspaceActions actions, AgentTaskListItem task, int kind) {
        this.kind = kind;
        this.actions = actions;
        this.task = task;
    }

    @Override
    public final Object invoke() {
        // Kind 0 opens the task and 1 exports its task package. Any other value, negative ones
        // included, requests deletion.
        switch (kind) {
            case 0:
                {
                    actions.onOpenTask.invoke(task.taskId);
                    break;
                }
            case 1:
                {
                    // The task menu's other entry is "导出任务包" (TaskPanelContent); no per-task stop handler exists.
                    actions.onExportTaskPackage.invoke(task.taskId);
                    break;
                }
            default:
                {
                    actions.onRequestDeleteTask.invoke(task.taskId);
                    break;
                }
        }
        return UnitValue.INSTANCE;
    }
}
