package app.agent.ui2;

import app.agent4.AgentTaskListItem;
import app.agent4.AgentWorkspaceActions;

/**
 * A task row's click (ItemContentLambda2, kind 0): opens the row's task through the workspace's
 * onOpenTask with its task id, as the other task lists of the agent screens do.
 */
public final class TaskClickLambda implements functions.Function0 {
    public final AgentWorkspaceActions actions;
    public final AgentTaskListItem task;
    public final int kind;

    public TaskClickLambda(AgentWorkspaceActions actions, AgentTaskListItem task, int kind) {
        this.actions = actions;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.actions.onOpenTask.invoke(this.task.taskId);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("TaskClickLambda: unknown kind " + this.kind);
        }
    }
}
