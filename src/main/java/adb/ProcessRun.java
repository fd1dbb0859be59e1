/*
 * Immutable value with equality over all five fields. The exit code, the two BoundedOutput
 * captures and the timeout and spawn-failure flags are stored side by side, and none of them is
 * derived from another.
 */
package adb;

/** The result of a host-command run: exit status plus the captured stdout and stderr. */
public final class ProcessRun {

  // The process exit status.
  public final int exitCode;

  // Captured standard output.
  public final BoundedOutput stdout;

  // Captured standard error.
  public final BoundedOutput stderr;

  // Whether the run timed out.
  public final boolean timedOut;

  // Whether the process could not be started.
  public final boolean spawnFailed;
  /**
   * Each argument is stored as given; the constructor does not reconcile exitCode with timedOut or
   * spawnFailed.
   */
  public ProcessRun(int exitCode, BoundedOutput stdout, BoundedOutput stderr, boolean timedOut, boolean spawnFailed) {
    this.stderr = stderr;
    this.stdout = stdout;
    this.timedOut = timedOut;
    this.spawnFailed = spawnFailed;
    this.exitCode = exitCode;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ProcessRun)) return false;
    ProcessRun that = (ProcessRun) other;
    if (exitCode != that.exitCode) return false;
    // The BoundedOutput captures are compared through ee.l_2.e.
    if (!ee.l_2.e(stdout, that.stdout)) return false;
    if (!ee.l_2.e(stderr, that.stderr)) return false;
    if (timedOut != that.timedOut) return false;
    if (spawnFailed != that.spawnFailed) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(exitCode);
    // stdout and stderr must be non-null to hash, and each one's own hashCode mixes in its text
    // and its overflow flag.
    result = 31 * result + stdout.hashCode();
    result = 31 * result + stderr.hashCode();
    result = 31 * result + Boolean.hashCode(timedOut);
    result = 31 * result + Boolean.hashCode(spawnFailed);
    return result;
  }

  @Override
  public String toString() {
    return "DshProcessRun(exitCode=" + exitCode + ", stdout=" + stdout + ", stderr=" + stderr + ", timedOut=" + timedOut + ", spawnFailed=" + spawnFailed + ")";
  }
}
