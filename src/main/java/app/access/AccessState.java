package app.access;

/**
 * Whether the app may use one device capability. ProcessLauncher.failureCodeFor reads the
 * ordinal (0 and 4 give CAPABILITY_UNAVAILABLE, 1 and 2 PERMISSION_DENIED, 3 NOT_ENABLED), so the
 * order must not change; ViewModelActionDispatcher's capability report names the constants.
 */
public enum AccessState {
    /** The device or platform does not offer the capability. */
    UNSUPPORTED,
    /** The permission the capability needs is not declared in the manifest. */
    NOT_DECLARED,
    /** The user refused the permission. */
    DENIED,
    /** Available but not enabled (failureCodeFor gives NOT_ENABLED). */
    DISABLED,
    /** The capability may be used. */
    GRANTED
}
