package agent.permission

/** Where the user's tool permissions are kept (app.tools.ToolStepExecutor hands it to the permission policy); no caller reads a member of it. */
interface ToolPermissionStore
