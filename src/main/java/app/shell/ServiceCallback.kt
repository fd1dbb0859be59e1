package app.shell

/** The service callback the kind-28 AgentTaskController (service host role) makes over itself; no member is used there. */
class ServiceCallback(val owner: Any?)
