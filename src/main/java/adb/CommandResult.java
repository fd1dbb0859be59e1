/*
 * Holds the outcome of a device command: exit code, standard output, standard error and an
 * optional AuthState reason, with field-by-field equality.
 */
package adb;

public final class CommandResult
{
    public final int exitCode;
    public final String stdout;
    public final String stderr;
    public final AuthState reason;
    
    public CommandResult(final int exitCode, final String stdout, final String stderr, final AuthState reason) {
        ee.l_2.i("stdout", stdout);
        ee.l_2.i("stderr", stderr);
        this.exitCode = exitCode;
        this.stdout = stdout;
        this.stderr = stderr;
        this.reason = reason;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommandResult)) {
            return false;
        }
        final CommandResult commandResult = (CommandResult)other;
        // reason is compared with == and may be null. hashCode folds exitCode, stdout, stderr and
        // reason in that order with factor 31, using 0 for a null reason, so equal instances hash
        // alike.
        return this.exitCode == commandResult.exitCode && ee.l_2.e(this.stdout, commandResult.stdout) && ee.l_2.e(this.stderr, commandResult.stderr) && this.reason == commandResult.reason;
    }
    
    @Override
    public final int hashCode() {
        final int exitCode = this.exitCode;
        final int result = ((Integer.hashCode(exitCode) * 31 + this.stdout.hashCode()) * 31 + this.stderr.hashCode()) * 31;
        final AuthState reason = this.reason;
        return result + (reason == null ? 0 : reason.hashCode());
    }
    
    @Override
    public final String toString() {
        // The printed label is DshDeviceCommandResult, not the class name, so log searches must
        // use that label.
        final StringBuilder builder = new StringBuilder("DshDeviceCommandResult(exitCode=").append(this.exitCode).append(", stdout=").append(this.stdout).append(", stderr=");
        builder.append(this.stderr);
        builder.append(", reason=");
        builder.append(this.reason);
        builder.append(")");
        return builder.toString();
    }
}
