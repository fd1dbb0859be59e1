/*
 * Describes one finished command: a nullable exit code, the captured output, a timed-out flag and
 * an optional failure message. Equality and hash cover all four fields.
 */
package app.container;

import app.lang.Checks;
import app.hash.HashUtils;
import app.metadata.MetadataUtils;

/** The outcome of one exited command. */
public final class ContainerRun {

    public final Integer exitCode;

    public final String output;
    public final boolean timedOut;
    public final String failure;
    /**
     * The arguments run exitCode, output, failure, timedOut, which is not the field order, so
     * callers must follow the parameter list.
     */
    public ContainerRun(Integer exitCode, String output, String failure, boolean timedOut) {
        this.exitCode = exitCode;
        this.output = output;
        this.timedOut = timedOut;
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ContainerRun) {
                ContainerRun other = (ContainerRun) o;
                // exitCode and failure can be null and go through Checks.equal, while output is
                // compared with its own equals.
                if (Checks.equal(this.exitCode, other.exitCode) && this.output.equals(other.output) && this.timedOut == other.timedOut && Checks.equal(this.failure, other.failure)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Integer exitCode = this.exitCode;
        // Folds exitCode (0 when null), output and timedOut with multiplier 31. failure's hash, or
        // 0 when null, is added after this.
        int hash = HashUtils.hashBoolean(HashUtils.hashString((exitCode == null ? 0 : exitCode.hashCode()) * 31, 31, this.output), 31, this.timedOut);
        String failure = this.failure;
        return hash + (failure != null ? failure.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // MetadataUtils.appendBoolAndStrings adds the timed-out flag and the failure label, value
        // and closing parenthesis to the prepared builder.
        return MetadataUtils.appendBoolAndStrings(", failure=", this.failure, ")", (new StringBuilder("DshContainerRun(exitCode=")).append(this.exitCode).append(", output=").append(this.output).append(", timedOut="), this.timedOut);
    }
}
