package app.inference;

/** Whether the native runtime is known to honour a parameter. */
public enum HostStatus {
    UNKNOWN,
    SUPPORTED,
    UNSUPPORTED
}
