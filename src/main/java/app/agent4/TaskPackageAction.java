package app.agent4;

/**
 * An operation on a task package from the home's package menu; IMPORT is the package picked with the workspace's
 * import action (AgentStatus.PACKAGE_IMPORTING is its running status).
 */
public enum TaskPackageAction {
    EXPORT,
    DELETE,
    IMPORT
}
