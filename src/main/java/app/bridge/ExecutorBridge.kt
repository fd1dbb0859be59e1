package app.bridge

/** An executor side of a bridge; a role of AgentTaskController, which declares no members for it. */
interface ExecutorBridge
