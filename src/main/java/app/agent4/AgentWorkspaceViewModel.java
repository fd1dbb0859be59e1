/*
 * Builds five child models that share appStorage: one task controller, two runtime holders for
 * memory and workflows, and two workflow view models for launch and schedule. It captures each
 * child's state flow and merges the five into settingsState, seeded with their values at
 * construction. Each close method first clears its panel's saved flag and then swaps the child's
 * state for a closed copy. closeWorkflows also resets an idle launch form and always resets the
 * schedule form.
 */
package app.agent4;

import androidx.lifecycle.SavedStateHandle;
import app.agent.AgentTaskController;
import app.agent.admin.AgentRuntimeHolder;
import ee.Intrinsics;
import app.sync.Flow;
import app.sync.StateFlowImpl;

// Keeps the open/closed state of the workspace panels in the SavedStateHandle
// and reopens the panels that were open when that state was written.
public final class AgentWorkspaceViewModel {
    public final SavedStateHandle savedStateHandle;
    /**
     * The same controller is stored again in tasks, so both fields must keep pointing at one
     * instance.
     */
    public final AgentTaskController toolPackagesViewModel;
    /** toolPackagesViewModel under the name app.dispatch.ActionDispatcher reads. */
    public final AgentTaskController tasks;
    public final AgentRuntimeHolder memoryViewModel;
    public final AgentRuntimeHolder workflowsViewModel;
    /** workflowsViewModel, as ActionReference reads it. */
    public final AgentRuntimeHolder workflows;
    public final WorkflowViewModel workflowLaunchViewModel;
    public final WorkflowViewModel workflowScheduleViewModel;
    public final gh.m0_2 settingsState;

    public AgentWorkspaceViewModel(k4.a_2 appStorage, PackageToolHandler toolPackages, FeedObserver documents,
            MemoryAdminPort memory, WorkflowRunPort workflows, RunEventStreamer workflowLaunch,
            ToolGateway workflowSchedule, WorkflowActionFunction workflowActions, SavedStateHandle savedStateHandle) {
        this.savedStateHandle = savedStateHandle;

        AgentTaskController controller = new AgentTaskController(appStorage, toolPackages, documents);
        // Each child's flow is captured right after the child is built, because the merged
        // settingsState and its initial value below read all five.
        gh.m0_2 toolPackagesFlow = (gh.m0_2) controller.deserializer;
        this.toolPackagesViewModel = controller;
        this.tasks = controller;

        AgentRuntimeHolder memoryScheduler = new AgentRuntimeHolder(appStorage, memory);
        gh.m0_2 memoryFlow = (gh.m0_2) memoryScheduler.quaternary;
        this.memoryViewModel = memoryScheduler;

        AgentRuntimeHolder workflowScheduler = new AgentRuntimeHolder(appStorage, workflows);
        gh.m0_2 workflowsFlow = (gh.m0_2) workflowScheduler.quaternary;
        this.workflowsViewModel = workflowScheduler;
        this.workflows = workflowScheduler;

        // Only the launch model receives workflowActions; the schedule model uses the constructor
        // without it.
        WorkflowViewModel workflowViewmodel = new WorkflowViewModel(appStorage, workflowLaunch, workflowActions);
        gh.m0_2 workflowLaunchFlow = (gh.m0_2) workflowViewmodel.uiState;
        this.workflowLaunchViewModel = workflowViewmodel;

        WorkflowViewModel workflowViewmodel2 = new WorkflowViewModel(appStorage, workflowSchedule);
        gh.m0_2 workflowScheduleFlow = (gh.m0_2) workflowViewmodel2.uiState;
        this.workflowScheduleViewModel = workflowViewmodel2;

        // Only keys holding exactly Boolean.TRUE trigger a refresh, and a missing key leaves the
        // panel unloaded; the launch and schedule models have no reopen key here.
        if (Intrinsics.areEqual(savedStateHandle.get("agent.workspace.toolPackagesOpen"), Boolean.TRUE)) {
            this.toolPackagesViewModel.refresh();
        }
        if (Intrinsics.areEqual(savedStateHandle.get("agent.workspace.memoryOpen"), Boolean.TRUE)) {
            this.memoryViewModel.refreshState();
        }
        if (Intrinsics.areEqual(savedStateHandle.get("agent.workspace.workflowsOpen"), Boolean.TRUE)) {
            this.workflowsViewModel.refreshState();
        }

        SettingsStateCombiner combiner = new SettingsStateCombiner(0, null);
        // This array and the AgentSettingsUiState arguments below list the flows in the same
        // order: tool packages, memory, workflows, launch, schedule.
        kotlinx.coroutines.flow.Flow[] flows = {toolPackagesFlow, memoryFlow, workflowsFlow, workflowLaunchFlow, workflowScheduleFlow};
        // The seed state is built from each flow's value at this moment, after the refreshes above
        // have been started.
        settingsState = gh.r0_2.p(new gh.h0_2(flows, combiner), appStorage, gh.u0_2.a(2),
                new AgentSettingsUiState((AgentToolPackagesUiState) toolPackagesFlow.a.getValue(),
                        (AgentMemoryUiState) memoryFlow.a.getValue(),
                        (AgentWorkflowsUiState) workflowsFlow.a.getValue(),
                        (AgentWorkflowLaunchUiState) workflowLaunchFlow.a.getValue(),
                        (AgentWorkflowScheduleUiState) workflowScheduleFlow.a.getValue()));
    }

    public final void closeToolPackages() {
        // The flag is cleared before the state swap, so recreating from the saved state will not
        // refresh the tool packages again.
        savedStateHandle.set("agent.workspace.toolPackagesOpen", Boolean.FALSE);
        StateFlowImpl state = (StateFlowImpl) toolPackagesViewModel.cache;
        Object current;
        AgentToolPackagesUiState value;
        // Read-copy-swap loop: it rereads and recopies until compareAndSet succeeds on an
        // unchanged value, and the executable sub-state is copied from the value just read.
        do {
            current = state.getValue();
            value = (AgentToolPackagesUiState) current;
        } while (!state.compareAndSet(current,
                AgentToolPackagesUiState.copy(value, false, false, false, null, null, null, null,
                        AgentExecutablePackagesUiState.copy$default(value.executable, false, null, null, null, null, 127),
                        126)));
    }

    public final void closeMemory() {
        savedStateHandle.set("agent.workspace.memoryOpen", Boolean.FALSE);
        // The close methods swap the holder's tertiary state, while the flow merged in the
        // constructor was read from quaternary.
        StateFlowImpl state = (StateFlowImpl) memoryViewModel.tertiary;
        Object value;
        while (!state.compareAndSet(value = state.getValue(),
                AgentMemoryUiState.copy((AgentMemoryUiState) value, false, false, null, null, null, null, 54))) {
        }
    }

    public final void closeWorkflows() {
        savedStateHandle.set("agent.workspace.workflowsOpen", Boolean.FALSE);
        StateFlowImpl state = (StateFlowImpl) workflowsViewModel.tertiary;
        Object value;
        while (!state.compareAndSet(value = state.getValue(),
                AgentWorkflowsUiState.copy((AgentWorkflowsUiState) value, false, false, null, null, null, null,
                        null, 62))) {
        }

        // An idle launch form is reset; the version bump invalidates pending loads.
        WorkflowViewModel launchViewModel = this.workflowLaunchViewModel;
        StateFlowImpl launchState = (StateFlowImpl) launchViewModel.state;
        if (!((AgentWorkflowLaunchUiState) launchState.getValue()).busy) {
            launchViewModel.version += 1L;
            launchState.updateState(null, new AgentWorkflowLaunchUiState());
        }

        // The schedule form is reset whether or not the launch was busy.
        workflowScheduleViewModel.resetState();
    }
}
