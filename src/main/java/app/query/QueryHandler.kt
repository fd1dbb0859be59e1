package app.query

/** A query handler role of AgentTaskController, which declares no members for it. */
interface QueryHandler
