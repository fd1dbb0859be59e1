package app.workflow;

import java.io.File;

/**
 * The agent's workflow run store (AgentStartup.workflowRunStore, ServiceFactory variant 11): it keeps its runs in the
 * workflow directory it is given (agent/workflow, shared with the definition store). Nothing reads runs from it yet.
 */
public final class WorkflowRunStore {
    public final File directory;

    public WorkflowRunStore(File directory) {
        this.directory = directory;
    }
}
