package app.console;

/** Why the console refused a maintenance action. */
public enum ErrorKind {
  UNAVAILABLE,
  NOT_ELIGIBLE,
  BUSY,
  NOT_FOUND,
  STORAGE_INSUFFICIENT,
  SESSION_RUNNING,
  CONFIRMATION_REQUIRED,
  PATCH_CONFLICT,
  UPGRADE_IN_PROGRESS,
  NO_ACTIVE_UPGRADE
}
