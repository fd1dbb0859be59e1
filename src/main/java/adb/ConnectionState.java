package adb;

/** Where the device connection stands: not set up, waiting for pairing, connected, or failed. */
public enum ConnectionState {
    NOT_CONFIGURED,
    AWAITING_PAIRING,
    CONNECTED,
    FAILED
}
