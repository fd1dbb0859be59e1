package agent.runtime

/** The gate workspace reads of a tool step pass (app.tools.ToolStepExecutor hands it to the policy and the executor); no caller reads a member of it. */
interface WorkspaceReadGate
