package app.elrevo;

/**
 * A store command that was applied (ScopedRequest kind 29, PackageStore.applyCommand): the record
 * as written, or null when the command removed the package's state record. Worked out from that
 * store step and from PackageOperation / ToolPackageManager, which read the record after a
 * successful apply.
 */
public final class ActivationSuccess implements ActivationOutcome {
    public final ToolPackageInstalledRecord record;

    public ActivationSuccess(ToolPackageInstalledRecord record) {
        this.record = record;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivationSuccess)) {
            return false;
        }
        return java.util.Objects.equals(this.record, ((ActivationSuccess) other).record);
    }

    @Override
    public final int hashCode() {
        return this.record == null ? 0 : this.record.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(record=" + this.record + ")";
    }
}
