package app.container;

import java.util.Objects;

/**
 * The outcome of running the proot probe (PayloadHolder.probeProot): its exit code (null when it
 * did not start or was killed), the output it printed, what went wrong (null when it ran), and
 * whether it was killed for running past its time.
 */
public final class ProbeResult {
    public final Integer exitCode;
    public final String output;
    public final String error;
    public final boolean timedOut;

    public ProbeResult(Integer exitCode, String output, String error, boolean timedOut) {
        ee.l_2.i("output", output);
        this.exitCode = exitCode;
        this.output = output;
        this.error = error;
        this.timedOut = timedOut;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProbeResult)) {
            return false;
        }
        ProbeResult that = (ProbeResult) other;
        return Objects.equals(this.exitCode, that.exitCode) && this.output.equals(that.output)
                && Objects.equals(this.error, that.error) && this.timedOut == that.timedOut;
    }

    @Override
    public int hashCode() {
        int result = (this.exitCode == null ? 0 : this.exitCode.hashCode()) * 31;
        result = (result + this.output.hashCode()) * 31;
        result = (result + (this.error == null ? 0 : this.error.hashCode())) * 31;
        return result + Boolean.hashCode(this.timedOut);
    }

    @Override
    public String toString() {
        return "ProbeResult(exitCode=" + this.exitCode + ", output=" + this.output + ", error=" + this.error
                + ", timedOut=" + this.timedOut + ")";
    }
}
