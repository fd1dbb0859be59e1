package app.tasks

/** The task runner the kind-0 AgentTaskController is built with; no member is used there. */
interface TaskRunner
