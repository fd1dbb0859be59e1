package app.elrevo;

/** Whether a host API only reads or may also write. */
public enum HostApiAccess {
    READ_ONLY,
    WRITE
}
