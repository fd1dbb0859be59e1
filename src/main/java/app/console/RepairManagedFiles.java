/*
 * Console action requesting repair of managed files; its only state is the confirmation flag,
 * exposed through isConfirmed, and kind is fixed to REPAIR_MANAGED_FILES.
 */
package app.console;

public final class RepairManagedFiles implements ConsoleAction, Confirmable {
    public final boolean confirmed;
    public final ConsoleActionKind action;
    public RepairManagedFiles(boolean confirmed) {
        this.confirmed = confirmed;
        this.action = ConsoleActionKind.REPAIR_MANAGED_FILES;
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
        if (!(other instanceof RepairManagedFiles)) return false;
        RepairManagedFiles that = (RepairManagedFiles) other;
        return this.confirmed == that.confirmed;
    }

    @Override
    public final int hashCode() {
        // With one boolean field the hash is 1231 when confirmed and 1237 when not, so only two
        // hash values ever occur.
        return Boolean.hashCode(confirmed);
    }

    @Override
    public final String toString() {
        return "RepairManagedFiles(confirmed=" + confirmed + ")";
    }
}
