package dsh.vscreen;

/**
 * How a privileged command reaches the system: not at all, through root, or through Shizuku.
 */
public enum PrivilegedTransport {
    NONE,
    ROOT,
    SHIZUKU
}
