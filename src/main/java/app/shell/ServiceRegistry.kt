package app.shell

/** The service registry the kind-28 AgentTaskController (service host role) makes for itself; no member is used there. */
class ServiceRegistry
