package app.script

/** The script engine the kind-23 AgentTaskController (script host role) is built with; no member is used there. */
interface ScriptEngine
