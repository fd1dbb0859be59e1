package jb

/** app.agent4.AgentDeleteOutcome (the deleted task's id) under the short name ContinuationTask's task-delete variant (1) gives it. */
typealias d_2 = app.agent4.AgentDeleteOutcome
