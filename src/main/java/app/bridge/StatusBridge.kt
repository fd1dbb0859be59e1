package app.bridge

/** A status side of a bridge; a role of AgentTaskController, which declares no members for it. */
interface StatusBridge
