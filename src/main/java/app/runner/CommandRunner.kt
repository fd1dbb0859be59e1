package app.runner

/** The command runner the kind-23 and kind-27 AgentTaskController (script host, shell roles) are built with; no member is used there. */
interface CommandRunner
