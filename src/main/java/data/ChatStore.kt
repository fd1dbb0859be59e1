package data

/**
 * The chat store AgentTaskController.updateRequest updates a chat image request in (its fourth slot holds
 * it lazily). No code builds that role and this code holds no member of the store, so it is the type only.
 */
interface ChatStore
