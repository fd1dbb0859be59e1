package agent.dispatch

/** The ledger tool invocations are recorded in (app.tools.ToolStepExecutor hands it to the policy and the executor); no caller reads a member of it. */
interface ToolLedger
