package hooks

/** Listens to an agent; a role of AgentTaskController, which declares no members for it. */
interface AgentListener
