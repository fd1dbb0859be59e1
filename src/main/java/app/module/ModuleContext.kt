package app.module

/** The module the kind-21 AgentTaskController (lookup role) is built with; no member is used there. */
interface ModuleContext
