package app.script

/** The host call handler the kind-23 AgentTaskController (script host role) is built with; no member is used there. */
interface HostHandler
