package app.agent4;

/** An operation on a task package from the home's package menu. */
public enum TaskPackageAction {
    EXPORT,
    DELETE
}
