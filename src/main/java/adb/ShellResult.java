/*
 * Immutable value bundling a shell command's exit code, both output texts, an optional failure
 * classification and an overflow flag, compared across all five fields.
 */
package adb;

/** The result of an adb shell command, reported as data rather than thrown. */
public final class ShellResult {
  public final int exitCode;

  public final String stdout;

  public final String stderr;

  /** A failure classification, or {@code null}. */
  public final AuthState failure;
  /** Whether the captured output overflowed. */
  public final boolean overflowed;

  public ShellResult(int exitCode, String stdout, String stderr, AuthState failure, boolean overflowed) {
    this.exitCode = exitCode;
    this.stdout = stdout;
    this.stderr = stderr;
    this.failure = failure;
    this.overflowed = overflowed;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ShellResult)) return false;
    ShellResult that = (ShellResult) other;
    if (exitCode != that.exitCode) return false;
    // The output texts go through ee.l_2.e, while failure is compared by reference.
    if (!ee.l_2.e(stdout, that.stdout)) return false;
    if (!ee.l_2.e(stderr, that.stderr)) return false;
    if (failure != that.failure) return false;
    if (overflowed != that.overflowed) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // stdout and stderr must be non-null to hash, while a null failure contributes 0. Two results
    // that differ only in overflowed hash differently because the flag is mixed in last.
    int result = Integer.hashCode(exitCode);
    result = 31 * result + stdout.hashCode();
    result = 31 * result + stderr.hashCode();
    result = 31 * result + (failure == null ? 0 : failure.hashCode());
    result = 31 * result + Boolean.hashCode(overflowed);
    return result;
  }

  @Override
  public String toString() {
    return "DshAdbShellResult(exitCode=" + exitCode + ", stdout=" + stdout + ", stderr=" + stderr + ", failure=" + failure + ", overflowed=" + overflowed + ")";
  }
}
