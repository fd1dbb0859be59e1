package adb;

/** How far the ADB or root channel is from ready. */
public enum AdbSetupState {
    UNAVAILABLE,
    NEEDS_PERMISSION,
    NEEDS_PAIRING,
    NEEDS_GRANT,
    READY,
    ERROR
}
