package app.permissions

/** The permission auditor the kind-1 AgentTaskController (grant role) is built with; no member is used there. */
interface PermissionAuditor
