package app.process2;

/**
 * How a terminal's process ended: its exit code, and the signal that ended it, or null when it
 * exited on its own. code is the exit code under the name the registry reads.
 */
public final class ProcessExit {
    public final int exitCode;
    public final int code;
    public final Integer signal;

    public ProcessExit(int exitCode, Integer signal) {
        this.exitCode = exitCode;
        this.code = exitCode;
        this.signal = signal;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessExit)) {
            return false;
        }
        ProcessExit processExit = (ProcessExit) other;
        return this.exitCode == processExit.exitCode && java.util.Objects.equals(this.signal, processExit.signal);
    }

    public final int hashCode() {
        return (Integer.hashCode(this.exitCode) * 31) + (this.signal == null ? 0 : this.signal.hashCode());
    }

    public final String toString() {
        return "ProcessExit(exitCode=" + this.exitCode + ", signal=" + this.signal + ")";
    }
}
