package app.script

/** The script limits the kind-23 AgentTaskController (script host role) is built with; no member is used there. */
interface ScriptLimits
