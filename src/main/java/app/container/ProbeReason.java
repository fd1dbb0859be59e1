package app.container;

/** Why a container spec was rejected: a path that is not absolute, escapes by traversal or is not real, or an entry command that is blank or holds control characters. */
public enum ProbeReason {
    PROOT_NOT_ABSOLUTE,
    PROOT_TRAVERSAL,
    ROOTFS_NOT_ABSOLUTE,
    ROOTFS_TRAVERSAL,
    ROOTFS_NOT_A_REAL_PATH,
    MOUNT_NOT_ABSOLUTE,
    MOUNT_TRAVERSAL,
    ENTRY_COMMAND_BLANK,
    ENTRY_COMMAND_NOT_CONTROL_FREE
}
