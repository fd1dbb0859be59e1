package dsh.vscreen;

/**
 * What probing the privileged peer found: ready to use, or why not (not installed, its server not
 * running, permission denied, its dex unusable, the connection lost, or unknown).
 */
public enum ProbeState {
    READY,
    NOT_INSTALLED,
    SERVER_NOT_RUNNING,
    PERMISSION_DENIED,
    DEX_UNUSABLE,
    LOST,
    UNKNOWN
}
