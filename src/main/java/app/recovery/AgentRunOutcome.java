package app.recovery;

/**
 * Why a backup left a path out: it is a symbolic link, a protected path, unreadable, or too large.
 * Worked out from BackupSkipped, which records a skipped path with its reason (compared by identity),
 * and the BackupManifest's skipped list.
 */
public enum AgentRunOutcome {
    SYMLINK,
    PROTECTED,
    UNREADABLE,
    TOO_LARGE
}
