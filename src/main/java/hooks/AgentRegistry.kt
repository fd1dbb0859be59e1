package hooks

/** Registry side of an agent hook; a role of AgentTaskController, which declares no members for it. */
interface AgentRegistry
