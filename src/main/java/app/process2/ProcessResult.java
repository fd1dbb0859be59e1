package app.process2;

/**
 * The result of running a process: its exit code, stdout, stderr and whether it was stopped for running past its timeout.
 */
public final class ProcessResult {
    public final int exitCode;
    public final String stdout;
    public final String stderr;
    public final boolean timedOut;

    public ProcessResult(int exitCode, String stdout, String stderr, boolean timedOut) {
        ee.l_2.i("stdout", stdout);
        ee.l_2.i("stderr", stderr);
        this.exitCode = exitCode;
        this.stdout = stdout;
        this.stderr = stderr;
        this.timedOut = timedOut;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessResult)) {
            return false;
        }
        ProcessResult that = (ProcessResult) other;
        return this.exitCode == that.exitCode
                && java.util.Objects.equals(this.stdout, that.stdout)
                && java.util.Objects.equals(this.stderr, that.stderr)
                && this.timedOut == that.timedOut;
    }

    @Override
    public int hashCode() {
        int hash = Integer.hashCode(this.exitCode);
        hash = hash * 31 + (this.stdout == null ? 0 : this.stdout.hashCode());
        hash = hash * 31 + (this.stderr == null ? 0 : this.stderr.hashCode());
        hash = hash * 31 + Boolean.hashCode(this.timedOut);
        return hash;
    }

    @Override
    public String toString() {
        return "ProcessResult(exitCode=" + this.exitCode + ", stdout=" + this.stdout + ", stderr=" + this.stderr + ", timedOut=" + this.timedOut + ")";
    }
}
