package app.console;

/**
 * The pnpm operation a plugin command runs (app.bridge2's runPackageAction reports INSTALL and REMOVE
 * under the name PackageAction).
 */
public enum ActionTarget {
    INSTALL,
    REMOVE
}
