package app.elrevo;

/**
 * A ToolPkg install that committed: the installed record and whether its content was staged anew
 * (false when existing content was reused). Worked out from app.importer.DownloadWorkflow's
 * installToolPackage and PackageActivationCoroutine (record, isNew).
 */
public final class InstallSuccess implements CompressionTrigger {
    public final ToolPackageInstalledRecord record;
    public final boolean isNew;

    public InstallSuccess(ToolPackageInstalledRecord record, boolean isNew) {
        ee.l_2.i("record", record);
        this.record = record;
        this.isNew = isNew;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallSuccess)) {
            return false;
        }
        InstallSuccess other = (InstallSuccess) obj;
        return this.record.equals(other.record) && this.isNew == other.isNew;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isNew) + (this.record.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InstallSuccess(record=" + this.record + ", isNew=" + this.isNew + ")";
    }
}
