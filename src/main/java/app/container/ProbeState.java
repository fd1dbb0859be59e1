package app.container;

/** What the container probe found: supported, or what is missing or not allowed. */
public enum ProbeState {
    SUPPORTED,
    MISSING_PROOT,
    MISSING_ROOTFS,
    NOT_PERMITTED
}
