package adb;

/** Why a root or ADB command did not succeed. */
public enum AuthState {
    NOT_GRANTED,
    GATED,
    TIMEOUT,
    EXEC_FAILED,
    OUTPUT_LIMIT,
    NOT_PAIRED,
    UNREACHABLE,
    HANDSHAKE_FAILED,
    PROTOCOL_ERROR,
    REJECTED,
    SELINUX_DENIED;

    /** The channel needs pairing first: the same state as NOT_PAIRED. */
    public static final AuthState PAIRING_REQUIRED = NOT_PAIRED;
}
