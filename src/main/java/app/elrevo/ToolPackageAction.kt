package app.elrevo

/**
 * The Kotlin package code names the tool-package lifecycle action ToolPackageAction; it is the
 * InstallMode enum (INSTALL, UNINSTALL, DISABLE, ENABLE, CLEAR_REVOCATION, REVOKE, ROLLBACK), the
 * type RejectedActionOutcome and the package manager take.
 */
typealias ToolPackageAction = InstallMode
