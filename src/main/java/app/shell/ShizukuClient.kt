package app.shell

/** The Shizuku client the kind-27 AgentTaskController (shell role) is built with; no member is used there. */
interface ShizukuClient
