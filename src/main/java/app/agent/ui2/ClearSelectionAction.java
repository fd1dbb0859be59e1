/*
 * Runs one of three task actions for a task detail. Each path first calls action.b() and then
 * passes request.taskId to a store callback: mode 0 exports the task package, 1 exports it to
 * downloads, and any other value requests deletion. The result is always nd.a0_2.a.
 */
package app.agent.ui2;

import app.agent4.AgentTaskDetailUiState;
import app.agent4.AgentWorkspaceActions;

public final class ClearSelectionAction implements app.callbacks.ValueSupplier {
    public final de.a_2 action;
    public final AgentWorkspaceActions store;
    public final AgentTaskDetailUiState request;
    public final int mode;

    public ClearSelectionAction(de.a_2 action, AgentWorkspaceActions store, AgentTaskDetailUiState request, int mode) {
        this.mode = mode;
        this.action = action;
        this.store = store;
        this.request = request;
    }

    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                // In every branch action.b() runs before the store callback, so its effect always
                // comes first.
                this.action.b();
                this.store.onExportTaskPackage.c(this.request.taskId);
                break;
            case 1:
                this.action.b();
                this.store.onExportTaskPackageToDownloads.c(this.request.taskId);
                break;
            default:
                this.action.b();
                this.store.onRequestDeleteTask.c(this.request.taskId);
                break;
        }
        return nd.a0_2.a;
    }
}
