/*
 * Console action requesting the closure upgrade; its only state is the confirmation flag, read
 * through isConfirmed, and kind is fixed to RUN_CLOSURE_UPGRADE.
 */
package app.console;

public final class RunClosureUpgrade implements ConsoleAction, Confirmable {
    public final boolean confirmed;
    public final ConsoleActionKind action;
    public RunClosureUpgrade(boolean confirmed) {
        this.confirmed = confirmed;
        this.action = ConsoleActionKind.RUN_CLOSURE_UPGRADE;
    }
    @Override
    public final boolean isConfirmed() {
        return this.confirmed;
    }

    @Override
    public final ConsoleActionKind kind() {
        return this.action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RunClosureUpgrade)) return false;
        RunClosureUpgrade that = (RunClosureUpgrade) other;
        return this.confirmed == that.confirmed;
    }

    @Override
    public final int hashCode() {
        // One boolean field means the hash is 1231 when confirmed and 1237 when not.
        return Boolean.hashCode(confirmed);
    }

    @Override
    public final String toString() {
        return "RunClosureUpgrade(confirmed=" + confirmed + ")";
    }
}
