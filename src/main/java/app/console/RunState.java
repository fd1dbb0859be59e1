package app.console;

/** Where a maintenance upgrade stands, from idle through its trial run and health check to committed, rolled back or in need of recovery. */
public enum RunState {
  IDLE,
  TRIAL_RUNNING,
  HEALTH_PENDING,
  COMMITTED,
  ROLLED_BACK,
  RECOVERY_REQUIRED
}
