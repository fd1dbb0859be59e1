package app.contract

/** A resolver role of AgentTaskController, which declares no members for it. */
interface Resolver
