package app.recovery;

/** Why a maintenance step (theme patch, upgrade, archive import, repair) was refused or failed. */
public enum MaintenanceErrorCode {
    ARCHIVE_INVALID,
    ARCHIVE_MALICIOUS,
    UNKNOWN_FORMAT,
    VERSION_UNSUPPORTED,
    PATH_ESCAPE,
    THEME_INVALID,
    PATCH_CONFLICT,
    PATCH_FORBIDDEN,
    SPACE_INSUFFICIENT,
    IO_FAILURE,
    SESSION_NOT_FOUND,
    HEALTH_FAILED,
    SELF_CHECK_FAILED,
    RECOVERY_REQUIRED,
    /** A state the maintenance code does not expect (an internal fault). */
    INTERNAL
}
