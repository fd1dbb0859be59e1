package app.process2;

/**
 * The state of one toolchain probe.
 */
public enum PackageRequest {
    PASSED,
    FAILED,
    BLOCKED,
    TIMED_OUT,
    SPAWN_FAILED
}
