package app.query

/** A paged query handler role of AgentTaskController, which declares no members for it. */
interface PagedQueryHandler
