/*
 * Immutable value holding the outcome of one command run: its exit code, the captured standard
 * output and error text, and whether it timed out. Equality, hashing and the text form are all
 * built from these four fields.
 */
package app.process2;

import java.util.Objects;

public final class CommandResult {
    public final int exitCode;
    public final String stdout;
    public final String stderr;
    public final boolean timedOut;

    public CommandResult(int exitCode, String stdout, String stderr, boolean timedOut) {
        this.exitCode = exitCode;
        this.stdout = stdout;
        this.stderr = stderr;
        this.timedOut = timedOut;
    }

    /**
     * Two results are equal only when all four fields match. The output texts are compared with
     * Objects.equals, so two null outputs count as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommandResult)) {
            return false;
        }
        CommandResult commandResult = (CommandResult) other;
        if (this.exitCode != commandResult.exitCode) {
            return false;
        }
        if (!Objects.equals(this.stdout, commandResult.stdout)) {
            return false;
        }
        if (!Objects.equals(this.stderr, commandResult.stderr)) {
            return false;
        }
        return this.timedOut == commandResult.timedOut;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31: exitCode, then stdout, then
        // stderr. The timedOut hash is added last, with no further multiply.
        int result = (Integer.hashCode(this.exitCode) * 31 + this.stdout.hashCode()) * 31;
        result = (result + this.stderr.hashCode()) * 31;
        return Boolean.hashCode(this.timedOut) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DshCommandResult(exitCode=");
        builder.append(this.exitCode);
        builder.append(", stdout=");
        builder.append(this.stdout);
        builder.append(", stderr=");
        builder.append(this.stderr);
        builder.append(", timedOut=");
        builder.append(this.timedOut);
        builder.append(')');
        return builder.toString();
    }
}
