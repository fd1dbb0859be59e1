package app.elrevo;

/**
 * A tool package lifecycle action. The ordinals 2..5 are read by the package manager to tell
 * whether an action changed activation: DISABLE and ENABLE against the previous enabled flag,
 * CLEAR_REVOCATION and REVOKE against the previous revocation.
 */
public enum InstallMode {
    INSTALL,
    UNINSTALL,
    DISABLE,
    ENABLE,
    CLEAR_REVOCATION,
    REVOKE,
    ROLLBACK
}
