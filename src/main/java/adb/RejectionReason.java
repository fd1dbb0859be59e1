package adb;

/** Why the device command policy turned a command down. */
public enum RejectionReason {
    DENIED_ARGUMENT
}
