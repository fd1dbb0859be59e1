package app.recovery;

/** The checks of the maintenance self-check, in the order they run. */
public enum SelfCheckName {
    HOME_MARKER,
    PAYLOAD_INTEGRITY,
    NATIVE_ABI,
    NODE_EXECUTABLE,
    GATEWAY_BINDING,
    BRIDGE,
    SESSION_READER
}
