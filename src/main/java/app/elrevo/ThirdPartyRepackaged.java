package app.elrevo;

/**
 * A third-party ToolPkg installed after it was repackaged (its main(input) translated): the
 * repackaged manifest and the lifecycle status of the installed package (null when none came back;
 * ToolPackageManager then reports the manifest's package id).
 */
public final class ThirdPartyRepackaged implements CompressionTrigger {
    public final ExecutableToolPackageManifest manifest;
    public final ToolPackageLifecycleStatus status;

    public ThirdPartyRepackaged(ExecutableToolPackageManifest manifest, ToolPackageLifecycleStatus status) {
        ee.l_2.i("manifest", manifest);
        this.manifest = manifest;
        this.status = status;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThirdPartyRepackaged)) {
            return false;
        }
        ThirdPartyRepackaged other = (ThirdPartyRepackaged) obj;
        return this.manifest.equals(other.manifest) && ee.l_2.e(this.status, other.status);
    }

    @Override
    public final int hashCode() {
        return (this.manifest.hashCode() * 31) + (this.status == null ? 0 : this.status.hashCode());
    }

    @Override
    public final String toString() {
        return "ThirdPartyRepackaged(manifest=" + this.manifest + ", status=" + this.status + ")";
    }
}
