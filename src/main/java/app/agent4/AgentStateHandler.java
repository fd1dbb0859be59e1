package app.agent4;

import java.util.Iterator;
import ee.l_2;
import agent.AgentTask;
import de.k_2;
import nd.a0_2;

/**
 * One callback class for three view-model actions, picked by kind. 0 resets with the given flag, 1
 * looks a task up by id, and any other value clears a matching selection.
 */
public final class AgentStateHandler implements k_2 {

    public final int kind;
    public final AgentWorkspaceViewModel2 viewModel;

    public AgentStateHandler(AgentWorkspaceViewModel2 agentWorkspaceViewModel2, int i) {
        this.kind = i;
        this.viewModel = agentWorkspaceViewModel2;
    }

    /** Kind 1's lookup (a listed task, else the selected one, by id; null when neither has it), as the export actions call it. */
    public final AgentTask findTask(String taskId) {
        return (AgentTask) c(taskId);
    }

    /** The archived filter changed (AgentActionAdapter kind 10): kind 0's reset with the new flag. */
    public final void setIncludeArchived(boolean includeArchived) {
        c(Boolean.valueOf(includeArchived));
    }

    @Override
    public final Object c(Object obj) {
        Object next;
        switch (this.kind) {
            case 0:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                AgentWorkspaceViewModel2 agentWorkspaceViewModel2 = this.viewModel;
                agentWorkspaceViewModel2.reset(zBooleanValue);
                return a0_2.a;
            case 1:
                String strB = (String) obj;
                l_2.i("taskId", strB);
                // Tasks are scanned in list order and the first matching taskId wins, so with
                // duplicate ids the later entries are never returned.
                Iterator it = ((AgentTaskFeed) this.viewModel.taskListState.getValue()).tasks.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        next = null;
                        break;
                    }
                    next = it.next();
                    if (l_2.e(((AgentTask) next).taskId, strB)) {
                        break;
                    }
                }
                AgentTask agentTask = (AgentTask) next;
                if (agentTask != null) {
                    return agentTask;
                }
                // fall back to the selected task when it is not in the listed tasks
                AgentTask agentTask2 = (AgentTask) this.viewModel.selectedTaskState.getValue();
                // Returns null when neither the listed tasks nor the selected task carries this
                // id.
                if (agentTask2 == null || !l_2.e(agentTask2.taskId, strB)) {
                    return null;
                }
                return agentTask2;
            default:
                String strB2 = (String) obj;
                l_2.i("taskId", strB2);
                AgentWorkspaceViewModel2 agentWorkspaceViewModel22 = this.viewModel;
                // The selection is cleared only when the given id is the selected one; any other
                // id leaves it unchanged.
                if (l_2.e(agentWorkspaceViewModel22.selectedTaskId.state.getValue(), strB2)) {
                    agentWorkspaceViewModel22.clearSelection();
                }
                return a0_2.a;
        }
    }
}
